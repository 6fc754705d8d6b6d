// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public abstract class PacketAdapter implements PacketListener {
    public final PacketType[] types;

    /**
     * Plugin and priority are dropped here; ProtocolLib's adapter keeps both.
     */
    public PacketAdapter(org.bukkit.plugin.Plugin plugin, ListenerPriority priority, PacketType... types) { this.types = types; }
}
