// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_19_R1.entity;

import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.level.World;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_19_R1.block.CraftBlock;

public record CraftPlayer(int id, String name, Location getLocation, GameMode getGameMode, boolean rightTool, float speed, EntityPlayer getHandle) implements org.bukkit.entity.Player {
    public World getWorld() { return getHandle.s; }
    public void playSound(Location at, Sound sound, float volume, float pitch) { getWorld().log.add(name + " hears " + sound); }

    /**
     * No drops here, unlike Bukkit; false when no block was set.
     */
    public boolean breakBlock(org.bukkit.block.Block block) {
        CraftBlock broken = (CraftBlock) block;
        getWorld().log.add(name + " breaks " + broken.getType() + " at " + broken.pos());
        return getWorld().blocks.remove(broken.pos()) != null;
    }
}
