// Stand-in for the server.
package net.minecraft.network.protocol.game;

public record PacketPlayOutEntityEffect(int entity, net.minecraft.world.effect.MobEffect effect) implements net.minecraft.network.protocol.Packet {}
