/*
 * Regenerates the plugin configuration at startup when its stored version is not 2.2, then
 * registers the feed, heal and easyreload command executors, each given this plugin so it can read
 * message texts from its configuration. The old file is kept as config_old.yml and replaced by the
 * bundled default.
 */
package fr.veltefen.easyfeed;

import fr.veltefen.easyfeed.commands.CommandFeed;
import fr.veltefen.easyfeed.commands.CommandHeal;
import fr.veltefen.easyfeed.commands.CommandRl;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyFeed extends JavaPlugin {

    protected FileConfiguration config;
    public File file;

    public void onEnable() {
        // A missing key reads as 0.0, so a configuration without any version is regenerated as
        // well.
        if(!(this.getConfig().getDouble("config-version") == 2.2)) { //On vérifie si l'utilisateur a déjà mis à jour son fichier de configuration
            this.file = new File(getDataFolder(), "config.yml");
            this.config = YamlConfiguration.loadConfiguration(this.file);
            File config_old = new File(getDataFolder(), "config_old.yml");
            // Deleting first clears the way for the rename, which can fail when the target file
            // already exists.
            config_old.delete();
            this.file.renameTo(config_old); //On renomme l'ancien fichier de config en config_old
            this.saveDefaultConfig(); //On créer un nouveau fichier
            this.reloadConfig();
            // The message comes from the freshly reloaded default file, with & colour codes turned
            // into the § form.
            System.out.println(this.getConfig().getString("messages.configRegen").replace("&", "§"));
        }

        System.out.println("[EasyFeed] The plugin has just started !");
        getCommand("feed").setExecutor(new CommandFeed(this));
        getCommand("heal").setExecutor(new CommandHeal(this));
        getCommand("easyreload").setExecutor(new CommandRl(this));
    }

    public void onDisable() {
        System.out.println("[EasyFeed] The plugin has just stopped !");
    }
}
