// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.*;

/**
 * Bare maps here; ProtocolLib's modifiers view real packet fields.
 */
public record PacketContainer(PacketType type, StructureModifier<EnumWrappers.PlayerDigType> getPlayerDigTypes, StructureModifier<BlockPosition> getBlockPositionModifier) {
    public PacketContainer(PacketType type) { this(type, new StructureModifier<>(), new StructureModifier<>()); }
}
