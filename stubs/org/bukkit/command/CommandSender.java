// Stand-in for the Bukkit server API.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {

    private final String name;
    /** null for the console, which has every permission. */
    private final Collection<String> permissions;

    public CommandSender(final String name, final Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public void sendMessage(final String message) {
        System.out.println("[" + this.name + "] " + message);
    }

    public boolean hasPermission(final String permission) {
        return this.permissions == null || this.permissions.contains(permission);
    }

    public String getName() {
        return this.name;
    }
}
