// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    YamlConfiguration(final Object values) {
        super(values);
    }

    /** A missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(final File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (final IOException e) {
            // Bukkit likewise returns an empty configuration, but logs read errors other than a
            // missing file.
            return new YamlConfiguration(null);
        }
    }

    public static YamlConfiguration loadConfiguration(final Reader reader) {
        return new YamlConfiguration(new Yaml().load(reader));
    }
}
