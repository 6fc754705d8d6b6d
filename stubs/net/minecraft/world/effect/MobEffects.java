// Stand-in for the server; d is mining fatigue.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffectList d = new MobEffectList("mining_fatigue");
}
