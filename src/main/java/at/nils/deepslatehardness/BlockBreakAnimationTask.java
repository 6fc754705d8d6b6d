/*
 * Runs every tick to drive custom break progress on deepslate blocks that players are digging. The
 * packet listener registers a player and block through addEntry and clears them through
 * removeEntry. For each tracked block, run advances its tick count and turns it into a crack stage
 * broadcast to all online players. It breaks the block once progress reaches 1, after which a
 * short per-player delay holds progress at zero.
 */
package at.nils.deepslatehardness;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPosition;
import net.minecraft.network.protocol.game.PacketPlayOutBlockBreakAnimation;
import net.minecraft.network.protocol.game.PacketPlayOutRemoveEntityEffect;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BlockBreakAnimationTask extends BukkitRunnable {

    /**
     * Concurrent because the packet listener adds and removes entries while run iterates it; with
     * one context per player, a new addEntry replaces the previous block.
     */
    private final Map<EntityPlayer, BlockAnimationContext> blockMap = new ConcurrentHashMap<>();
    private final Map<EntityPlayer, Integer> delay = new HashMap<>();

    @Override
    public void run() {
        // Counts each delay down by one per run and drops it at 1, so a value of 8 keeps the
        // player delayed for the next seven runs.
        Iterator<Map.Entry<EntityPlayer, Integer>> it = delay.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<EntityPlayer, Integer> entry = it.next();
            if (entry.getValue() == 1) {
                it.remove();
            } else {
                entry.setValue(entry.getValue() - 1);
            }
        }

        for (Map.Entry<EntityPlayer, BlockAnimationContext> entry : blockMap.entrySet()) {
            EntityPlayer player = entry.getKey();
            BlockAnimationContext context = entry.getValue();
            Location bukkitLoc = DeepslateHardness.getLocation(context.getBlockPos(), player.getBukkitEntity());

            // The entry is skipped but kept once the block is neither deepslate type, for example
            // after it was broken.
            if (bukkitLoc.getBlock().getType() != Material.DEEPSLATE && bukkitLoc.getBlock().getType() != Material.COBBLED_DEEPSLATE) {
                continue;
            }

            IBlockData blockState = player.s.a_(context.getBlockPos());
            int ticksToBreak = player.d(blockState) ? 30 : 100;
            // Per-tick progress: if player.c returns 1.5 and ticksToBreak is 100, breakSpeed is
            // 0.01 and progress reaches 1.0 on the hundredth tick.
            float breakSpeed = (player.c(Blocks.b.m()) / 1.5F) / ticksToBreak;

            context.setTicksTaken(context.getTicksTaken() + 1);

            float progress = context.getTicksTaken() * breakSpeed;
            // The tick was already counted above, even while progress is held at zero.
            if (delay.containsKey(player)) {
                progress = 0;
            }

            if (progress >= 1.0f) {
                bukkitLoc.getWorld().spawnParticle(Particle.BLOCK_CRACK, bukkitLoc.clone().add(0.5, 0.5, 0.5), 30, 0.2, 0.2, 0.2, bukkitLoc.getBlock().getBlockData());
                player.getBukkitEntity().playSound(bukkitLoc, Sound.BLOCK_STONE_BREAK, 10f, 10f);

                player.getBukkitEntity().breakBlock(bukkitLoc.getBlock());
                // No delay follows a break completed on the very first counted tick.
                if (context.getTicksTaken() != 1) {
                    delay.put(player, 8);
                }
                continue;
            }

            // Maps progress to a stage from 0 to 9, for example 0.55 gives 5; packets go out only
            // when the stage changes.
            int stage = (int) (progress * 10);
            if (stage != context.getStage()) {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    ((CraftPlayer) p).getHandle().b.a(new PacketPlayOutBlockBreakAnimation(123, context.getBlockPos(), stage));
                }
                context.setStage(stage);
            }
        }
    }

    public void addEntry(EntityPlayer player, BlockPosition pos) {
        this.blockMap.put(player, new BlockAnimationContext(pos));
    }

    public void removeEntry(EntityPlayer player) {
        BlockAnimationContext context = this.blockMap.remove(player);
        if (context != null) {
            player.b.a(new PacketPlayOutBlockBreakAnimation(123, context.getBlockPos(), -1));
            player.b.a(new PacketPlayOutRemoveEntityEffect(player.ae(), MobEffects.d));
        }
    }
}
