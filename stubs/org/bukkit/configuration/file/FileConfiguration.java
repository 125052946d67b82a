package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

/** Stand-in for Bukkit's file configuration. */
public class FileConfiguration extends HashMap<String, Object> {

    /**
     * Flat keys only; Bukkit splits dotted paths into nested sections.
     */
    public int getInt(String path, int def) {
        return get(path) instanceof Number number ? number.intValue() : def;
    }

    public String getString(String path, String def) {
        return Objects.toString(get(path), def);
    }
}
