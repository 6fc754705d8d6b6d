// Stand-in for the server.
package net.minecraft.world.effect;

public record MobEffectList(String name) {}
