// Stand-in for the server, here Bukkit's block data too.
package net.minecraft.world.level.block.state;

public record IBlockData(org.bukkit.Material type) implements org.bukkit.block.data.BlockData {}
