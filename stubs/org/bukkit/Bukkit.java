// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {

    static final Map<String, Player> players = new LinkedHashMap<>();

    /**
     * Exact, case-sensitive lookup; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(final String name) {
        return players.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }
}
