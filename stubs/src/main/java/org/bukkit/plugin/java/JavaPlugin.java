// Stand-in of Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private File dataFolder;

    public final void start(File dataFolder) {
        this.dataFolder = dataFolder;
        onLoad();
        onEnable();
    }

    public File getDataFolder() { return dataFolder; }

    /**
     * Unlike Bukkit, this rereads the file on every call, with no caching and no defaults filled
     * in from the jar's config.yml.
     */
    public FileConfiguration getConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            return new FileConfiguration(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void onLoad() {}

    public void onEnable() {}
}
