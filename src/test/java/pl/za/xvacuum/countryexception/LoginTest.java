/*
 * Starts the plug-in once with the bundled config, then checks the downloaded database and how
 * logins from Poland, from elsewhere and from localhost are decided and logged. All tests share
 * one server and one log.txt, so the log checks look for a line anywhere in the file rather than
 * compare the whole file.
 */
package pl.za.xvacuum.countryexception;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoginTest extends StandIn {
    @BeforeClass
    public static void setUp() throws Exception {
        // Passing the same text as from and to leaves the bundled config unchanged.
        start("", "");
    }

    @Test
    public void startDownloadsDatabase() throws Exception {
        // The plug-in's copy must match the source byte for byte, which shows the gzip was
        // unpacked on download.
        assertArrayEquals(Files.readAllBytes(DATABASE), Files.readAllBytes(folder.resolve("GeoIP.dat")));
    }

    @Test
    public void listedCountryIsLetIn() throws Exception {
        assertEquals(Result.ALLOWED, login("Jan", "83.0.0.1").getResult());
        // (?s) lets the match span earlier lines, and yyyy-MM-dd HH:mm:ss is exactly 19
        // characters, which is what [-\\d :]{19} checks.
        assertTrue(log().matches("(?s).*\\[[-\\d :]{19}\\] Jan -> Poland\\[PL\\]\n.*"));
    }

    @Test
    public void otherCountryIsRefused() throws Exception {
        PlayerLoginEvent event = login("Bob", "8.8.8.8");
        assertEquals(Result.KICK_OTHER, event.getResult());
        // The kick text arrives with colours already converted, so a hex colour shows as §x
        // followed by six §-prefixed digits.
        assertEquals("§cYour country (United States, US) is not allowed!\n§7Allowed: §x§F§F§A§A§0§0Poland\n§7Your IP: 8.8.8.8",
                event.getKickMessage());
        assertTrue(log().contains("] Bob -> United States[US]\n"));
    }

    @Test
    public void localhostIsLetIn() throws Exception {
        assertEquals(Result.ALLOWED, login("Local", "127.0.0.1").getResult());
        assertTrue(log().contains("] Local -> localhost adress\n"));
    }
}
