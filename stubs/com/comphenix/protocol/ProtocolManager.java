package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ProtocolLib's manager. */
public interface ProtocolManager {

    List<PacketListener> listeners = new ArrayList<>();

    /**
     * Only stores the listener; ProtocolLib hooks it into packet traffic.
     */
    default void addPacketListener(PacketListener listener) {
        listeners.add(listener);
    }
}
