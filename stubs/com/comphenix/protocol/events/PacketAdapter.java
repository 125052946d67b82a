package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

/** Stand-in for ProtocolLib's listener base class. */
public abstract class PacketAdapter implements PacketListener {

    /**
     * Ignores every argument; ProtocolLib uses the types to filter packets.
     */
    public PacketAdapter(Plugin plugin, ListenerPriority priority, PacketType... types) {
    }
}
