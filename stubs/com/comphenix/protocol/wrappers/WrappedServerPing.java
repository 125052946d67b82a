package com.comphenix.protocol.wrappers;

import java.util.LinkedHashMap;

/** Stand-in for ProtocolLib's server ping: the status fields, by name. */
public class WrappedServerPing extends LinkedHashMap<String, Object> {

    /**
     * Stores the raw string; ProtocolLib makes it a chat component.
     */
    public void setMotD(String message) {
        put("motd", message);
    }

    public void setVersionName(String name) {
        put("version-name", name);
    }

    public void setVersionProtocol(int protocol) {
        put("version-protocol", protocol);
    }

    public void setPlayersOnline(int online) {
        put("online-players", online);
    }

    public void setPlayersMaximum(int maximum) {
        put("max-players", maximum);
    }
}
