package com.comphenix.protocol.reflect;

import java.util.HashMap;

/** Stand-in for ProtocolLib's field accessor. */
public class StructureModifier<T> extends HashMap<Integer, T> {

    public T read(int index) {
        // An unset index gives null here; ProtocolLib throws for a missing field.
        return get(index);
    }

    public StructureModifier<T> write(int index, T value) {
        put(index, value);
        return this;
    }
}
