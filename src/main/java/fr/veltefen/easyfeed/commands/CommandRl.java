/*
 * Reloads the plugin configuration for senders holding the easyfeed.reload permission, and replies
 * with the configured reload or no-permission message, turning & into § colour codes.
 */
package fr.veltefen.easyfeed.commands;

import fr.veltefen.easyfeed.EasyFeed;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandRl implements CommandExecutor {
	
	private EasyFeed main;

	public CommandRl(EasyFeed easyFeed) {
		 this.main = easyFeed;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!sender.hasPermission("easyfeed.reload")) {
			sender.sendMessage(main.getConfig().getString("messages.noperm").replace("&", "§"));
			// Returning false makes Bukkit also show the command's usage text.
			return false;
		} else {
			main.reloadConfig();
			main.saveDefaultConfig();
			sender.sendMessage(main.getConfig().getString("messages.reload").replace("&", "§"));
		}
		
		return true;
	}
	
	
	
}
