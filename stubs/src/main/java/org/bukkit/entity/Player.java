// Stand-in of a Bukkit player.
package org.bukkit.entity;

/**
 * Bukkit's Player is an interface, not a class.
 */
public class Player {
    private final String name;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }
}
