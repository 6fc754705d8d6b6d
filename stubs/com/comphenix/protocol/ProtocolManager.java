// Stand-in for ProtocolLib.
package com.comphenix.protocol;

import com.comphenix.protocol.events.*;

public interface ProtocolManager {
    void addPacketListener(PacketListener listener);
    void receiveClientPacket(org.bukkit.entity.Player sender, PacketContainer packet);
}
