package org.bukkit.plugin;

/** Stand-in for Bukkit's plugin type. */
public interface Plugin {
}
