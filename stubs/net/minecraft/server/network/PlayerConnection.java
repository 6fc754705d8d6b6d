// Stand-in for the server; keeps what the player was sent.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;

public class PlayerConnection {
    public final List<Packet> sent = new ArrayList<>();

    public void a(Packet packet) { sent.add(packet); }
}
