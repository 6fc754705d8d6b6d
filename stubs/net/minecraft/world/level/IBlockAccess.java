// Stand-in for the server.
package net.minecraft.world.level;

public interface IBlockAccess {
    net.minecraft.world.level.block.state.IBlockData a_(net.minecraft.core.BlockPosition pos);
}
