// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_19_R1.block;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.state.IBlockData;

public record CraftBlock(World world, BlockPosition pos) implements org.bukkit.block.Block {
    public org.bukkit.Material getType() { return world.a_(pos).type(); }
    public IBlockData getBlockData() { return world.a_(pos); }
}
