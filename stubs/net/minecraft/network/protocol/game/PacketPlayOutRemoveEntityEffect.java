// Stand-in for the server.
package net.minecraft.network.protocol.game;

public record PacketPlayOutRemoveEntityEffect(int entity, net.minecraft.world.effect.MobEffectList effect) implements net.minecraft.network.protocol.Packet {}
