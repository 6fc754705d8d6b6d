// Stand-in for the server; m() is the default state.
package net.minecraft.world.level.block;

public record Block(net.minecraft.world.level.block.state.IBlockData m) {}
