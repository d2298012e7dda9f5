/*
 * Plugin entry point: it keeps a static instance for the other classes, copies the "enabled"
 * config flag into a checking switch, prepares the database and log files, and registers the login
 * listener.
 */
package pl.za.xvacuum.countryexception;

import com.maxmind.geoip.CountryFile;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.za.xvacuum.countryexception.files.PlayerLog;
import pl.za.xvacuum.countryexception.listeners.ConnectEvent;

public class Main extends JavaPlugin {

    private static Main instance;
    private boolean enabled = false;

    public boolean isChecking() { return enabled; }
    public void setChecking(boolean value) { enabled = value; }

    public static Main getInstance() {
        return instance;
    }

    public void onLoad() {
        // This is set in onLoad so the instance exists before onEnable runs the static
        // initialisers of CountryFile, PlayerLog and ConnectEvent.
        instance = this;
    }

    public void onEnable() {
        Bukkit.getLogger().info("[CountryException] Checking 'enabled' value...");
        if(getConfig().getBoolean("enabled")) {
            setChecking(true);
        } else {
            Bukkit.getLogger().info("[CountryException] Country checking is disabled!");
            Bukkit.getLogger().info("[CountryException] Check your value in config ('enabled') and turn to true.");
        }
        Bukkit.getLogger().info("[CountryException] Loading files and settings...");
        CountryFile.setup();
        PlayerLog.setup();
        saveDefaultConfig();
        Bukkit.getLogger().info("[CountryException] Loading listeners...");
        // The listener is registered even when checking is off; on each login it then returns
        // early through isChecking.
        Bukkit.getPluginManager().registerEvents(new ConnectEvent(), this);
        Bukkit.getLogger().info("[CountryException] Loaded all values and settings!");
    }
}
