// Stand-in for ProtocolLib.
package com.comphenix.protocol.reflect;

public class StructureModifier<T> {
    private final java.util.Map<Integer, T> fields = new java.util.HashMap<>();

    /**
     * An unwritten index gives null; ProtocolLib throws for an index past the fields.
     */
    public T read(int index) { return fields.get(index); }
    public StructureModifier<T> write(int index, T value) { fields.put(index, value); return this; }
}
