package org.bukkit;

import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server: its players, the plugin's start and one ping. */
public final class Bukkit {

    /**
     * Names in a set, not Player objects as in Bukkit; a repeated name adds nobody.
     */
    private static final Collection<String> onlinePlayers = new HashSet<>();

    public static Collection<String> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static int getMaxPlayers() {
        // Fixed here; Bukkit returns the server's configured player limit.
        return 20;
    }

    public static void main(String[] args) throws Exception {
        onlinePlayers.addAll(List.of(args));
        Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
        System.out.println(ping());
    }

    public static WrappedServerPing ping() {
        WrappedServerPing ping = new WrappedServerPing();
        ping.setMotD("A Minecraft Server");
        ping.setVersionName("1.20.4");
        ping.setVersionProtocol(765);
        ping.setPlayersOnline(onlinePlayers.size());
        ping.setPlayersMaximum(getMaxPlayers());
        PacketContainer packet = new PacketContainer();
        packet.getServerPings().write(0, ping);
        ProtocolManager.listeners.forEach(listener -> listener.onPacketSending(new PacketEvent(packet)));
        return packet.getServerPings().read(0);
    }
}
