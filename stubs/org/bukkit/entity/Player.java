// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private int foodLevel;
    private double health;

    public Player(final String name, final int foodLevel, final double health, final String... permissions) {
        super(name, Arrays.asList(permissions));
        this.foodLevel = foodLevel;
        this.health = health;
    }

    public void setFoodLevel(final int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void setHealth(final double health) {
        // Bukkit throws for health outside zero to the maximum; this stub stores any value.
        this.health = health;
    }

    @Override
    public String toString() {
        return getName() + ": food " + this.foodLevel + ", health " + this.health;
    }
}
