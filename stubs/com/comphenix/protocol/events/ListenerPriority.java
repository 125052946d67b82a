package com.comphenix.protocol.events;

/** Stand-in for ProtocolLib's listener priorities. */
public enum ListenerPriority {
    /**
     * ProtocolLib defines more priorities than NORMAL.
     */
    NORMAL
}
