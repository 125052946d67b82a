/*
 * Rewrites the server-list status response that the server sends to each pinging client, using
 * values from the plugin config. On enable, it registers a ProtocolLib listener for outgoing
 * SERVER_INFO packets. For each packet, the listener reads the ping and overrides the maximum
 * players, online players, protocol version, version name and MOTD, then writes the ping back. An
 * integer setting of -1 or a string setting of "default", including a missing key, keeps the
 * server's own value. The MOTD is expanded through generateMotD on every ping, so its placeholders
 * reflect the moment of the request.
 */
package app.am4.mc;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.time.LocalDateTime;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerInfoSpoofer extends JavaPlugin {

    /**
     * Replaces the "%0%" to "%f%" placeholders with the matching color codes, inserts the corresponding part
     * of the date into the "%year%, %month%, %day%, %hour%, %minute%, %second%" placeholders and the player
     * counts into the "%online-players%, %max-players%" placeholders
     * @param rawMotD the raw message of the day
     * @return message of the day without the placeholders
     */
    private String generateMotD(String rawMotD) {
        // Example: with three players online, "%a%Online: %online-players%" becomes "§aOnline: 3".
        rawMotD = rawMotD.replace("%0%", "§0");
        rawMotD = rawMotD.replace("%1%", "§1");
        rawMotD = rawMotD.replace("%2%", "§2");
        rawMotD = rawMotD.replace("%3%", "§3");
        rawMotD = rawMotD.replace("%4%", "§4");
        rawMotD = rawMotD.replace("%5%", "§5");
        rawMotD = rawMotD.replace("%6%", "§6");
        rawMotD = rawMotD.replace("%7%", "§7");
        rawMotD = rawMotD.replace("%8%", "§8");
        rawMotD = rawMotD.replace("%9%", "§9");
        rawMotD = rawMotD.replace("%a%", "§a");
        rawMotD = rawMotD.replace("%b%", "§b");
        rawMotD = rawMotD.replace("%c%", "§c");
        rawMotD = rawMotD.replace("%d%", "§d");
        rawMotD = rawMotD.replace("%e%", "§e");
        rawMotD = rawMotD.replace("%f%", "§f");

        // The clock is read once, so every date and time placeholder comes from the same instant
        // in the JVM's default time zone.
        LocalDateTime now = LocalDateTime.now();
        // The year is padded to four digits and the other parts to two, so 9:05:07 renders as
        // "09", "05" and "07".
        rawMotD = rawMotD.replace("%year%", String.format("%04d", now.getYear()));
        rawMotD = rawMotD.replace("%month%", String.format("%02d", now.getMonthValue()));
        rawMotD = rawMotD.replace("%day%", String.format("%02d", now.getDayOfMonth()));

        rawMotD = rawMotD.replace("%hour%", String.format("%02d", now.getHour()));
        rawMotD = rawMotD.replace("%minute%", String.format("%02d", now.getMinute()));
        rawMotD = rawMotD.replace("%second%", String.format("%02d", now.getSecond()));

        // These are the server's real counts, not the overrides the packet listener applies to the
        // ping.
        rawMotD = rawMotD.replace("%online-players%", String.valueOf(Bukkit.getOnlinePlayers().size()));
        rawMotD = rawMotD.replace("%max-players%", String.valueOf(Bukkit.getMaxPlayers()));

        return rawMotD;
    }

    @Override
    public void onEnable() {
        // Copies the bundled config.yml only when none exists yet, so getConfig has keys to read.
        saveDefaultConfig();

        ProtocolManager protocolManager = ProtocolLibrary.getProtocolManager();

        protocolManager.addPacketListener(
                new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Status.Server.SERVER_INFO) {
            @Override
            public void onPacketSending(PacketEvent event) {
                // The ping is read from the packet's first server-ping field, changed in place,
                // and written back at the end.
                WrappedServerPing wrappedServerPing = event.getPacket().getServerPings().read(0);

                // -1 is the marker for keeping the server's value, so a configured count of -1
                // itself cannot be sent.
                int maxPlayers = getConfig().getInt("max-players", -1);
                if (maxPlayers != -1) {
                    wrappedServerPing.setPlayersMaximum(maxPlayers);
                }

                int onlinePlayers = getConfig().getInt("online-players", -1);
                if (onlinePlayers != -1) {
                    wrappedServerPing.setPlayersOnline(onlinePlayers);
                }

                int versionProtocol = getConfig().getInt("version-protocol", -1);
                if (versionProtocol != -1) {
                    wrappedServerPing.setVersionProtocol(versionProtocol);
                }

                String versionName = getConfig().getString("version-name", "default");
                if (!versionName.equals("default")) {
                    wrappedServerPing.setVersionName(versionName);
                }

                // Only a MOTD other than "default" is expanded and replaces the server's MOTD.
                String motd = getConfig().getString("motd","default");
                if (!motd.equals("default")) {
                    wrappedServerPing.setMotD(generateMotD(motd));
                }

                event.getPacket().getServerPings().write(0, wrappedServerPing);
            }
                });
    }
}
