package pl.za.xvacuum.countryexception.listeners;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

import pl.za.xvacuum.countryexception.Main;
import pl.za.xvacuum.countryexception.Utils;
import pl.za.xvacuum.countryexception.checkers.CountryCheck;
import pl.za.xvacuum.countryexception.files.PlayerLog;

public class ConnectEvent implements Listener {
    private final static FileConfiguration cfg = Main.getInstance().getConfig();

    /**
     * This is built once, when the class loads: a list of PL and DE prints as "[PL, DE]" and
     * becomes "PL, DE" for the %countries% placeholder.
     */
    private final static String countryList = cfg.getStringList("countries").toString()
            .replace("[", "")
            .replace("]", "");

    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        Player player = e.getPlayer();

        String ip = e.getAddress().getHostAddress();

        if(!Main.getInstance().isChecking()) return;

        String country = CountryCheck.getCountry(ip, cfg.getBoolean("iso"));
        // Players from countries outside the configured list are refused
        if(!cfg.getStringList("countries").contains(country)) {
            // This is reached only when the country is not listed; a loopback address is let in
            // and recorded instead of kicked.
            if(ip.equals("127.0.0.1")) {
                Bukkit.getLogger().info("[CountryException] Player " + player.getName() + " joined from localhost adress! Plugin cant show real address ip, he must connect to online server!");

                PlayerLog.log(player.getName() + " -> localhost adress");
                return;
            }

            // Only %countries% is replaced before Utils.setHEX; the other placeholders and literal
            // \n sequences are replaced in its result, which turns \n into real line breaks.
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, Utils.setHEX(cfg.getString("messages.disallow")
                    .replace("%countries%", countryList))
                    .replace("%country:name%", CountryCheck.getCountry(ip, false))
                    .replace("%country:iso%", CountryCheck.getCountry(ip, true))
                    .replace("%ip%", ip)
                    .replace("\\n", "\n"));

            PlayerLog.log(player.getName() + " -> " + CountryCheck.getCountry(ip, false) + "[" + CountryCheck.getCountry(ip, true) + "]");

            return;
        }

        PlayerLog.log(player.getName() + " -> " + CountryCheck.getCountry(ip, false) + "[" + CountryCheck.getCountry(ip, true) + "]");
    }
}
