// Stand-in for Bukkit.
package org.bukkit;

import net.minecraft.core.BlockPosition;
import org.bukkit.craftbukkit.v1_19_R1.block.CraftBlock;

public class Location {
    private final World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Location clone() { return new Location(world, x, y, z); }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    public org.bukkit.block.Block getBlock() { return new CraftBlock((net.minecraft.world.level.World) world, new BlockPosition((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))); }
}
