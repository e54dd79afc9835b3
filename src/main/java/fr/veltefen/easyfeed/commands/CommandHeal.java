/*
 * Handles the heal command the same way as feed but sets both food level 20 and health 20.0, gated
 * by easyfeed.heal and easyfeed.heal.other. Replies come from the configuration with & turned into
 * § colour codes and %staff% or %player% substituted, and the method always returns true, so
 * Bukkit never prints usage.
 */
package fr.veltefen.easyfeed.commands;

import fr.veltefen.easyfeed.EasyFeed;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHeal implements CommandExecutor {

    private EasyFeed main;

    public CommandHeal(final EasyFeed easyFeed) {
        this.main = easyFeed;
    }

    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (sender instanceof Player) {
            final Player p = (Player)sender;
            if(p.hasPermission("easyfeed.heal")) {

                if(args.length == 1) {
                    if(p.hasPermission("easyfeed.heal.other")) {
                        final Player pO = Bukkit.getPlayer(args[0]);
                        // A name with no online match makes getPlayer return null, which this
                        // check rejects, so noonline is sent with the typed name.
                        if(Bukkit.getOnlinePlayers().contains(pO)) {
                            pO.setFoodLevel(20);
                            pO.setHealth(20.0);
                            pO.sendMessage(this.main.getConfig().getString("messages.healbyother").replace("&", "§").replace("%staff%", p.getName()));
                            p.sendMessage(this.main.getConfig().getString("messages.healother").replace("&", "§").replace("%player%", pO.getName()));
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
                    // Unlike feed, any argument count other than one, including two or more, heals
                    // the sender.
                    p.sendMessage(this.main.getConfig().getString("messages.heal").replace("&", "§"));
                    p.setFoodLevel(20);
                    p.setHealth(20.0);
                }
            }
            else {
                // Reached only by players lacking easyfeed.heal; console senders get noplayer
                // instead.
                p.sendMessage(this.main.getConfig().getString("messages.noperm").replace("&", "§"));
            }
        }
        else {
            sender.sendMessage(this.main.getConfig().getString("messages.noplayer").replace("&", "§"));
        }
        return true;
    }
}
