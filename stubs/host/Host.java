// Stand-in for the server and its one world: loads the plug-in, plays a scene.
package host;

import static com.comphenix.protocol.wrappers.EnumWrappers.PlayerDigType.*;
import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.*;
import com.comphenix.protocol.wrappers.EnumWrappers.PlayerDigType;
import java.util.*;
import net.minecraft.core.BlockPosition;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.scheduler.*;

public class Host extends World implements ProtocolManager {
    private final List<PacketAdapter> packetListeners = new ArrayList<>();
    private final Map<BukkitRunnable, long[]> tasks = new HashMap<>();
    private long now;
    // The scene: all stand at 0.5 63 0.5, so the block at x 64 z is x * x + z * z from their eyes, squared.
    public final CraftPlayer alice = join(0, "alice", SURVIVAL, true, 8), bob = join(1, "bob", SURVIVAL, false, 1), carol = join(2, "carol", CREATIVE, true, 8), dave = join(3, "dave", SURVIVAL, true, 50);
    public final List<CraftPlayer> players = List.of(alice, bob, carol, dave);

    public Host() throws Exception {
        for (int x = 0; x < 4; x++) set(x, 1, DEEPSLATE);
        set(0, 6, DEEPSLATE);
        set(1, 6, DEEPSLATE);
        set(0, 2, COBBLED_DEEPSLATE);
        set(0, 3, STONE);
        Bukkit.server = this;
        String yml = new String(Host.class.getResourceAsStream("/plugin.yml").readAllBytes());
        // The main class is cut from plugin.yml by a regex, where Bukkit parses the file as YAML.
        var plugin = (org.bukkit.plugin.java.JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: *(\\S+).*", "$1")).getConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
    }

    /**
     * Listeners that are not a PacketAdapter fail this cast; ProtocolLib accepts any
     * PacketListener.
     */
    public void addPacketListener(PacketListener listener) { packetListeners.add((PacketAdapter) listener); }

    /**
     * Only the listeners see the packet; ProtocolLib then hands it on to the server.
     */
    public void receiveClientPacket(org.bukkit.entity.Player sender, PacketContainer packet) {
        for (var listener : packetListeners) if (List.of(listener.types).contains(packet.type())) listener.onPacketReceiving(new PacketEvent(packet, sender));
    }

    public BukkitTask schedule(BukkitRunnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
        return new BukkitTask() {};
    }

    public void tick() {
        now++;
        tasks.forEach((task, when) -> { if (now >= when[0] && (now - when[0]) % when[1] == 0) task.run(); });
    }

    void set(int x, int z, Material type) { blocks.put(new BlockPosition(x, 64, z), new IBlockData(type)); }

    CraftPlayer join(int id, String name, GameMode mode, boolean rightTool, float speed) {
        return new EntityPlayer(id, name, new Location(this, 0.5, 63, 0.5), mode, rightTool, speed).getBukkitEntity();
    }

    public void dig(CraftPlayer player, PlayerDigType type, int x, int z) {
        var packet = new PacketContainer(PacketType.Play.Client.BLOCK_DIG);
        packet.getPlayerDigTypes().write(0, type);
        packet.getBlockPositionModifier().write(0, new com.comphenix.protocol.wrappers.BlockPosition(x, 64, z));
        receiveClientPacket(player, packet);
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        host.dig(host.alice, START_DESTROY_BLOCK, 0, 2);
        host.dig(host.bob, START_DESTROY_BLOCK, 0, 1);
        host.dig(host.carol, START_DESTROY_BLOCK, 0, 3);
        for (int tick = 1; tick <= 10; tick++, host.log.clear()) {
            host.tick();
            for (String line : host.log) System.out.println("tick " + tick + ": " + line);
        }
        host.dig(host.bob, ABORT_DESTROY_BLOCK, 0, 1);
        for (var p : host.players) p.getHandle().b.sent.forEach(packet -> System.out.println(p.name() + " was sent " + packet));
    }
}
