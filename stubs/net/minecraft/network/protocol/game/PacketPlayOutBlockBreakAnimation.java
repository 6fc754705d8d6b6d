// Stand-in for the server.
package net.minecraft.network.protocol.game;

public record PacketPlayOutBlockBreakAnimation(int id, net.minecraft.core.BlockPosition pos, int stage) implements net.minecraft.network.protocol.Packet {}
