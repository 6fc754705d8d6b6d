// Stand-in for the server.
package net.minecraft.world.effect;

public record MobEffect(MobEffectList effect, int duration, int amplifier, boolean ambient, boolean visible) {}
