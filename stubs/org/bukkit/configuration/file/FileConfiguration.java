// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Object values;
    private FileConfiguration defaults;

    FileConfiguration(final Object values) {
        this.values = values;
    }

    public Object get(final String path) {
        Object value = this.values;
        for (final String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && this.defaults != null ? this.defaults.get(path) : value;
    }

    public String getString(final String path) {
        final Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(final String path) {
        final Object value = get(path);
        // Only a Number converts here; Bukkit also parses numeric strings instead of returning 0.
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void setDefaults(final FileConfiguration defaults) {
        this.defaults = defaults;
    }
}
