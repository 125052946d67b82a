package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedServerPing;

/** Stand-in for ProtocolLib's packet. */
public class PacketContainer {

    /**
     * A plain empty map; ProtocolLib reads the packet's own fields.
     */
    private final StructureModifier<WrappedServerPing> serverPings = new StructureModifier<>();

    public StructureModifier<WrappedServerPing> getServerPings() {
        return serverPings;
    }
}
