// Stand-in of the server: starts the jars in plugins/, then a login for each "NAME IP" read.
package org.bukkit;

import java.io.File;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Scanner;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader());
            FileConfiguration description = new FileConfiguration(loader.findResource("plugin.yml").openStream());
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
            // Each plug-in is loaded and enabled before the next jar is read, unlike Bukkit, which
            // loads every plug-in before enabling any.
            plugin.start(new File("plugins", description.getString("name")));
        }
        for (Scanner in = new Scanner(System.in); in.hasNext();) {
            String name = in.next();
            PlayerLoginEvent event = new PlayerLoginEvent(new Player(name), InetAddress.getByName(in.next()));
            Bukkit.getPluginManager().callEvent(event);
            System.out.println((name + ": " + event.getResult() + " " + event.getKickMessage()).trim());
        }
    }
}
