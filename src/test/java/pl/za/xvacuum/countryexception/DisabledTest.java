/*
 * Turns the config's enabled flag off, then checks that a login refused under the default config
 * is allowed and that log.txt stays empty.
 */
package pl.za.xvacuum.countryexception;

import static org.junit.Assert.*;

import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.junit.Test;

public class DisabledTest extends StandIn {
    @Test
    public void loginsAreNeitherCheckedNorLogged() throws Exception {
        start("enabled: true", "enabled: false");
        assertEquals(Result.ALLOWED, login("Bob", "8.8.8.8").getResult());
        assertEquals("", log());
    }
}
