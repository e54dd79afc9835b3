// Stand-in for the Minecraft server: loads the plug-in and hands it typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    public static void main(final String[] args) throws Exception {
        final JavaPlugin plugin = start(new File("plugins"), args);
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.trim().isEmpty()) {
                type(plugin, line);
            }
        }
        plugin.onDisable();
    }

    /** Each player is NAME:FOOD:HEALTH[:PERMISSION,...]. */
    public static JavaPlugin start(final File plugins, final String... players) throws Exception {
        Bukkit.players.clear();
        for (final String player : players) {
            final String[] f = (player + ": ").split(":");
            Bukkit.players.put(f[0], new Player(f[0], Integer.parseInt(f[1]), Double.parseDouble(f[2]), f[3].split(",")));
        }
        final YamlConfiguration description = YamlConfiguration.loadConfiguration(
                new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml")));
        final JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(plugins, description.getString("name")), description);
        plugin.onEnable();
        return plugin;
    }

    /** A line is SENDER COMMAND [ARGS...]; each player's food and health print after it. */
    public static void type(final JavaPlugin plugin, final String line) {
        final String[] words = line.trim().split("\\s+");
        final CommandSender sender = words[0].equals("console") ? new CommandSender("console", null) : Bukkit.getPlayer(words[0]);
        final Command command = plugin.getCommand(words[1]);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[1]);
        } else if (!command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length))) {
            // Bukkit sends the usage text from plugin.yml when an executor returns false; this
            // stub sends only the label after "Usage: /".
            sender.sendMessage("Usage: /" + words[1]);
        }
        for (final Player player : Bukkit.getOnlinePlayers()) {
            System.out.println("  " + player);
        }
    }
}
