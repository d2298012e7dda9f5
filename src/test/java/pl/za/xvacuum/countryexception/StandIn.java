/*
 * Builds a fresh temporary server folder for each start. It gzips the system's GeoIP.dat, points
 * database-url at that gzip as a file URI, swaps one piece of config text and starts Main on the
 * plug-in folder. login fires a PlayerLoginEvent through the stub plugin manager and returns the
 * event so its result can be read, and log reads the plug-in's log.txt. start must run before
 * login or log, because it sets folder.
 */
package pl.za.xvacuum.countryexception;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.GZIPOutputStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;

// Starts the plug-in as the stand-in server does, GeoIP.dat downloaded from a gzip of Debian's.
abstract class StandIn {
    static final Path DATABASE = Paths.get("/usr/share/GeoIP/GeoIP.dat");
    /**
     * Set by each start, so it points at the most recently started plug-in folder.
     */
    static Path folder;

    static void start(String configFrom, String configTo) throws Exception {
        Path dir = Files.createTempDirectory("server"), gzip = dir.resolve("GeoIP.dat.gz");
        folder = Files.createDirectories(dir.resolve("plugins/CountryException"));
        // Closing the stream in try-with-resources writes the gzip trailer before Main downloads
        // the file.
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(gzip))) {
            Files.copy(DATABASE, out);
        }
        // .* stops at the line end, so only the value of the database-url line is replaced.
        String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")))
                .replaceAll("database-url: .*", "database-url: " + gzip.toUri());
        // Fails early if the text to swap is missing, so a renamed key cannot make the swap do
        // nothing without notice.
        assertTrue(config.contains(configFrom));
        config = config.replace(configFrom, configTo);
        Files.write(folder.resolve("config.yml"), config.getBytes());
        new Main().start(folder.toFile());
    }

    static PlayerLoginEvent login(String name, String ip) throws Exception {
        PlayerLoginEvent event = new PlayerLoginEvent(new Player(name), InetAddress.getByName(ip));
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    static String log() throws Exception {
        return new String(Files.readAllBytes(folder.resolve("log.txt")));
    }
}
