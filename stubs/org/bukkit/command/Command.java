// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(final CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(final CommandSender sender, final String label, final String[] args) {
        // Unlike Bukkit's plug-in commands, this checks no permission before the executor runs.
        return this.executor.onCommand(sender, this, label, args);
    }
}
