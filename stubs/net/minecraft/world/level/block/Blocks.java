// Stand-in for the server; b is stone.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block b = new Block(new net.minecraft.world.level.block.state.IBlockData(org.bukkit.Material.STONE));
}
