package com.comphenix.protocol.events;

/** Stand-in for ProtocolLib's packet event. */
public class PacketEvent {

    private final PacketContainer packet;

    public PacketEvent(PacketContainer packet) {
        this.packet = packet;
    }

    public PacketContainer getPacket() {
        return packet;
    }
}
