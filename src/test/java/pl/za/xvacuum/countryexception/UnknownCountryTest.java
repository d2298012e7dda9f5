/*
 * Changes the database URL from the gzip to a file that does not exist, then checks that no
 * GeoIP.dat is written and that a login is refused and logged as Unknown country.
 */
package pl.za.xvacuum.countryexception;

import static org.junit.Assert.*;

import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.junit.Test;

public class UnknownCountryTest extends StandIn {
    @Test
    public void failedDownloadLeavesCountriesUnknown() throws Exception {
        start(".gz", ".missing");
        assertFalse(folder.resolve("GeoIP.dat").toFile().exists());
        assertEquals(Result.KICK_OTHER, login("Jan", "83.0.0.1").getResult());
        assertTrue(log().contains("] Jan -> Unknown country[Unknown country]\n"));
    }
}
