// Stand-in for the server, here Bukkit's world too: blocks, air where unset, and a log of what is seen and heard.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.*;

public class World implements org.bukkit.World {
    public final Map<BlockPosition, IBlockData> blocks = new HashMap<>();
    public final List<String> log = new ArrayList<>();
    public IBlockData a_(BlockPosition pos) { return blocks.getOrDefault(pos, new IBlockData(Material.AIR)); }
    public <T> void spawnParticle(Particle particle, Location at, int count, double dx, double dy, double dz, T data) {
        log.add(count + " " + particle + " at " + at.getX() + " " + at.getY() + " " + at.getZ());
    }
}
