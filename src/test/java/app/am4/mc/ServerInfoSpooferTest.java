/*
 * Runs the plugin on the stub server: start writes a config to the plugin's folder, starts the
 * server with the single player Steve, and returns the ping's field map as text for comparison.
 */
package app.am4.mc;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ServerInfoSpooferTest {

    private static final Path config = Path.of("plugins/ServerInfoSpoofer/config.yml");

    private static String start(String configText) throws Exception {
        Files.writeString(Files.createDirectories(config.getParent()).resolve("config.yml"), configText);
        Bukkit.main(new String[] {"Steve"});
        return Bukkit.ping().toString();
    }

    @Test
    public void enableWritesTheBundledConfigOnce() throws Exception {
        Files.deleteIfExists(config);
        Bukkit.main(new String[] {"Steve"});
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
        // Stock stub values; online-players stays 1 because the player set keeps Steve only once.
        assertEquals("{motd=A Minecraft Server, version-name=1.20.4, version-protocol=765, online-players=1, "
                + "max-players=20}", Bukkit.ping().toString());
        // start writes the file before enabling, so this shows that an existing config is kept.
        start("motd: kept\n");
        assertEquals("motd: kept\n", Files.readString(config));
    }

    @Test
    public void pingShowsTheSetFields() throws Exception {
        // The output order comes from the ping's setters, not from the config's reversed order.
        assertEquals("{motd=Hi, version-name=V, version-protocol=47, online-players=7, max-players=100}",
                start("max-players: 100\nonline-players: 7\nversion-protocol: 47\nversion-name: V\nmotd: Hi\n"));
    }

    @Test
    public void motdFillsThePlaceholders() throws Exception {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("'{motd=§a1/20 'yyyy-MM-dd HH:mm:ss");
        String before = LocalDateTime.now().format(format);
        String ping = start("online-players: 9\nmotd: '%a%%online-players%/%max-players% "
                + "%year%-%month%-%day% %hour%:%minute%:%second%'\n");
        // Either time may match, so a second ticking over during start still passes; 1/20 are the
        // real player count and maximum, not the configured 9.
        assertTrue(ping, ping.startsWith(before) || ping.startsWith(LocalDateTime.now().format(format)));
    }
}
