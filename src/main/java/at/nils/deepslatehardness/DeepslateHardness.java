/*
 * Listens for players' dig packets and replaces normal mining of deepslate and cobbled deepslate
 * with the tick-driven progress in BlockBreakAnimationTask. A non-creative player's start-digging
 * packet within reach on one of those blocks registers the block with the task and sends the
 * player an effect packet. An abort or stop packet unregisters it and clears the crack overlay for
 * everyone. The protocol manager fetched in onLoad must exist before onEnable registers the
 * listener and starts the task.
 */
package at.nils.deepslatehardness;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.EnumWrappers;

import net.minecraft.network.protocol.game.PacketPlayOutBlockBreakAnimation;
import net.minecraft.network.protocol.game.PacketPlayOutEntityEffect;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class DeepslateHardness extends JavaPlugin implements Listener {

    /**
     * Compared against a squared distance to avoid a square root; 36 is a reach of six blocks.
     */
    private static final double MAX_DIG_DISTANCE_SQUARED = 36.0D;

    private ProtocolManager protocolManager;
    private BlockBreakAnimationTask task;

    @Override
    public void onLoad() {
        protocolManager = ProtocolLibrary.getProtocolManager();
    }

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        registerProtocolListener();
        this.task = new BlockBreakAnimationTask();
        // One-tick initial delay and one-tick period, so run executes every server tick.
        this.task.runTaskTimer(this, 1, 1);
    }

    private void registerProtocolListener() {
        protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Play.Client.BLOCK_DIG) {

            @Override
            public void onPacketReceiving(PacketEvent event) {
                PacketContainer container = event.getPacket();
                EnumWrappers.PlayerDigType type = container.getPlayerDigTypes().read(0);

                BlockPosition packetPos = container.getBlockPositionModifier().read(0);

                net.minecraft.core.BlockPosition pos = new net.minecraft.core.BlockPosition(packetPos.getX(), packetPos.getY(), packetPos.getZ());
                EntityPlayer player = ((CraftPlayer) event.getPlayer()).getHandle();

                // Both deepslate variants are checked at the block's location in the player's
                // world; anything else is left to normal mining.
                if (type == EnumWrappers.PlayerDigType.START_DESTROY_BLOCK &&
                        isWithinReach(player.getBukkitEntity(), pos) &&
                        (getLocation(pos, player.getBukkitEntity()).getBlock().getType() == Material.DEEPSLATE
                                || getLocation(pos, player.getBukkitEntity()).getBlock().getType() == Material.COBBLED_DEEPSLATE)
                ) {

                    // Creative players return before any tracking, so their digging is not altered
                    // here.
                    if (player.getBukkitEntity().getGameMode() == GameMode.CREATIVE) {
                        return;
                    }

                    task.addEntry(player, pos);

                    // Sent straight to the player's connection with duration Integer.MAX_VALUE, so
                    // it lasts until removeEntry sends the matching removal packet.
                    player.b.a(new PacketPlayOutEntityEffect(player.ae(), new MobEffect(MobEffects.d, Integer.MAX_VALUE, -1, true, false)));
                } else if (type == EnumWrappers.PlayerDigType.ABORT_DESTROY_BLOCK || type == EnumWrappers.PlayerDigType.STOP_DESTROY_BLOCK) {
                    task.removeEntry(player);
                    // removeEntry resets only the digger's own view, so the crack at the packet's
                    // position is also set to stage -1 for every online player.
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        ((CraftPlayer) p).getHandle().b.a(new PacketPlayOutBlockBreakAnimation(123, pos, -1));
                    }
                }
            }
        });
    }

    private static boolean isWithinReach(Player player, net.minecraft.core.BlockPosition pos) {
        Location loc = player.getLocation();
        // The block centre is offset by 0.5 on each axis and 1.5 is added to the vertical
        // difference; differences of 4, 0 and 4 give 32, within 36, while 5, 0 and 4 give 41, out
        // of reach.
        double dx = loc.getX() - (pos.u() + 0.5D);
        double dy = loc.getY() - (pos.v() + 0.5D) + 1.5D;
        double dz = loc.getZ() - (pos.w() + 0.5D);
        return dx * dx + dy * dy + dz * dz <= MAX_DIG_DISTANCE_SQUARED;
    }

    public static Location getLocation(net.minecraft.core.BlockPosition pos, Player player) {
        return new Location(player.getWorld(), pos.u(), pos.v(), pos.w());
    }
}
