package com.comphenix.protocol;

/** Stand-in for ProtocolLib's entry point. */
public class ProtocolLibrary {

    public static ProtocolManager getProtocolManager() {
        return new ProtocolManager() {
        };
    }
}
