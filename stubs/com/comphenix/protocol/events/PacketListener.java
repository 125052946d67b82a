package com.comphenix.protocol.events;

/** Stand-in for ProtocolLib's packet listener. */
public interface PacketListener {

    void onPacketSending(PacketEvent event);
}
