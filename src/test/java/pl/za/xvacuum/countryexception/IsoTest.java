/*
 * Switches the allow list from country names to ISO codes, with PL in place of Poland, then checks
 * that the Polish address is still let in while another address is kicked.
 */
package pl.za.xvacuum.countryexception;

import static org.junit.Assert.*;

import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.junit.Test;

public class IsoTest extends StandIn {
    @Test
    public void isoCodesAreCompared() throws Exception {
        start("iso: false\ncountries:\n- Poland", "iso: true\ncountries:\n- PL");
        assertEquals(Result.ALLOWED, login("Jan", "83.0.0.1").getResult());
        assertEquals(Result.KICK_OTHER, login("Hans", "81.169.145.1").getResult());
    }
}
