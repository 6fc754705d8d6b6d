/*
 * Runs the plug-in on the Host scene. Each test sends dig packets as chosen players, advances
 * server ticks and then compares the exact packets a player was sent, the blocks left and the
 * host's log. Timings count from the start packet that dig sends. sent holds a player's whole
 * history since the Host was built, so later checks index into it.
 */
package at.nils.deepslatehardness;

import static com.comphenix.protocol.wrappers.EnumWrappers.PlayerDigType.*;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.util.List;
import net.minecraft.core.BlockPosition;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.effect.*;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.junit.jupiter.api.*;

class DeepslateHardnessTest {
    Host host;
    CraftPlayer alice;
    CraftPlayer bob;

    @BeforeEach
    void start() throws Exception {
        host = new Host();
        alice = host.alice;
        bob = host.bob;
    }

    /**
     * Sends only a start packet at height 64, then ticks; with ticks 0 it only sends.
     */
    void dig(CraftPlayer player, int x, int z, int ticks) {
        host.dig(player, START_DESTROY_BLOCK, x, z);
        for (int i = 0; i < ticks; i++) host.tick();
    }

    List<?> sent(CraftPlayer player) { return player.getHandle().b.sent; }
    Object type(int x, int z) { return host.a_(new BlockPosition(x, 64, z)).type(); }
    Object stage(int x, int z, int stage) { return new PacketPlayOutBlockBreakAnimation(123, new BlockPosition(x, 64, z), stage); }

    @Test
    void startTracksOnlySurvivalDiggingOfDeepslateInReachUntilStopOrAbort() {
        // (1,6) lies 37 squared from alice's eyes and gets nothing, while (0,6) at 36 is tracked
        // below; (0,3) is stone, and carol is in creative.
        dig(alice, 1, 6, 0);
        dig(alice, 0, 3, 0);
        dig(host.carol, 0, 1, 2);
        assertEquals(List.of(), sent(alice));
        dig(alice, 0, 6, 2);
        host.dig(alice, ABORT_DESTROY_BLOCK, 0, 6);
        host.dig(alice, STOP_DESTROY_BLOCK, 1, 1);
        host.tick();
        assertEquals(List.of(new PacketPlayOutEntityEffect(0, new MobEffect(MobEffects.d, Integer.MAX_VALUE, -1, true, false)), stage(0, 6, 1), stage(0, 6, 3),
                stage(0, 6, -1), new PacketPlayOutRemoveEntityEffect(0, MobEffects.d), stage(0, 6, -1), stage(1, 1, -1)), sent(alice));
        assertEquals(stage(1, 1, -1), sent(bob).get(3));
    }

    @Test
    void breaksOnTheSixthTickAfterStages13578WithTheRightToolAndOnThe150thByHand() {
        dig(alice, 0, 2, 5);
        assertEquals(List.of(stage(0, 2, 1), stage(0, 2, 3), stage(0, 2, 5), stage(0, 2, 7), stage(0, 2, 8)), sent(bob));
        host.tick();
        assertEquals(List.of("30 BLOCK_CRACK at 0.5 64.5 2.5", "alice hears BLOCK_STONE_BREAK", "alice breaks COBBLED_DEEPSLATE at " + new BlockPosition(0, 64, 2)), host.log);
        // Bob, at speed 1 without the right tool, is at stage 9 after 149 ticks and breaks on the
        // 150th.
        dig(bob, 0, 1, 149);
        assertEquals(stage(0, 1, 9), sent(bob).get(15));
        host.tick();
        assertEquals(AIR, type(0, 1));
    }

    // Entries stay after a break; both orders of two players' entries are played.
    @Test
    void aBreakHoldsSevenTicksAFirstTickBreakNoneAndNeitherStopsAnotherPlayer() {
        dig(alice, 0, 1, 6);
        dig(alice, 1, 1, 7);
        // Alice is sent stage 0 for (1,1), which stays deepslate for seven ticks and falls on the
        // eighth.
        assertEquals(stage(1, 1, 0), sent(alice).get(7));
        assertEquals(DEEPSLATE, type(1, 1));
        host.tick();
        assertEquals(AIR, type(1, 1));
        // Dave at speed 50 breaks each block after one tick, and alice still breaks (0,2) within
        // six.
        dig(host.dave, 2, 1, 1);
        dig(host.dave, 3, 1, 1);
        dig(alice, 0, 2, 6);
        assertEquals(List.of(AIR, AIR, AIR), List.of(type(2, 1), type(3, 1), type(0, 2)));
    }
}
