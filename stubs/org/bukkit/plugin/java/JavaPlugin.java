// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

    private File dataFolder;
    private FileConfiguration configuration;
    private final Map<Object, Command> commands = new HashMap<>();

    /** Called by the server with the plug-in's data folder and plugin.yml. */
    public final void init(final File dataFolder, final FileConfiguration description) {
        this.dataFolder = dataFolder;
        for (final Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            this.commands.put(name, new Command());
        }
    }

    public File getDataFolder() {
        return this.dataFolder;
    }

    public Command getCommand(final String name) {
        // Only exact command names from plugin.yml match here; Bukkit also lowercases the name and
        // accepts aliases.
        return this.commands.get(name);
    }

    /** config.yml in the data folder, with the bundled one behind it. */
    public FileConfiguration getConfig() {
        if (this.configuration == null) {
            reloadConfig();
        }
        return this.configuration;
    }

    public void reloadConfig() {
        this.configuration = YamlConfiguration.loadConfiguration(new File(this.dataFolder, "config.yml"));
        this.configuration.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
    }

    public void saveDefaultConfig() {
        final File file = new File(this.dataFolder, "config.yml");
        if (!file.exists()) {
            try {
                this.dataFolder.mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (final IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
