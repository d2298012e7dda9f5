// Stand-in of Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public String getString(String path) { return (String) get(path); }

    /**
     * A missing key gives null here, while Bukkit gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) { return (List<String>) get(path); }
}
