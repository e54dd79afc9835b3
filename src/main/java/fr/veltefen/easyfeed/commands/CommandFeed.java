/*
 * Handles the feed command: a player with easyfeed.feed fills their own food level, or with one
 * argument and easyfeed.feed.other fills a named online player's. Every reply is a configuration
 * message with & turned into § colour codes and %staff% or %player% filled in; non-player senders
 * only get the noplayer message.
 */
package fr.veltefen.easyfeed.commands;

import fr.veltefen.easyfeed.EasyFeed;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFeed implements CommandExecutor {

    private EasyFeed main;

    public CommandFeed(final EasyFeed easyFeed) {
        this.main = easyFeed;
    }

    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (sender instanceof Player) {
            final Player p = (Player)sender;
            if(p.hasPermission("easyfeed.feed")) {
                if(args.length == 1) {
                    if(p.hasPermission("easyfeed.feed.other")) {
                        final Player pO = Bukkit.getPlayer(args[0]);
                        // Bukkit.getPlayer returns null when no online player matches, and
                        // contains(null) is false, so an unknown name falls through to noonline.
                        if(Bukkit.getOnlinePlayers().contains(pO)) {
                            pO.setFoodLevel(20);
                            pO.sendMessage(this.main.getConfig().getString("messages.feedbyother").replace("&", "§").replace("%staff%", p.getName()));
                            // The confirmation uses the matched player's name, which can differ
                            // from the typed argument.
                            p.sendMessage(this.main.getConfig().getString("messages.feedother").replace("&", "§").replace("%player%", pO.getName()));
                        }
                        else {
                            p.sendMessage(this.main.getConfig().getString("messages.noonline").replace("&", "§").replace("%player%", args[0]));
                        }
                    }
                    else {
                        p.sendMessage(this.main.getConfig().getString("messages.noperm").replace("&", "§"));
                    }
                }
                else {
                    // Two or more arguments return false so Bukkit shows the command's usage text;
                    // every other path returns true.
                    if (args.length != 0) {
                        return false;
                    }
                    p.sendMessage(this.main.getConfig().getString("messages.feed").replace("&", "§"));
                    p.setFoodLevel(20);
                }
            }
            else {
                p.sendMessage(this.main.getConfig().getString("messages.noperm").replace("&", "§"));
            }
        }
        else {
            sender.sendMessage(this.main.getConfig().getString("messages.noplayer").replace("&", "§"));
        }
        return true;
    }
}
