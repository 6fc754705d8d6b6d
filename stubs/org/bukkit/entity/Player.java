// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.*;

public interface Player {
    Location getLocation();
    World getWorld();
    GameMode getGameMode();
    void playSound(Location location, Sound sound, float volume, float pitch);
    boolean breakBlock(org.bukkit.block.Block block);
}
