// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

public class Player extends org.bukkit.command.CommandSender {
	public Set<String> permissions = new HashSet<>();
	String name;
	UUID id = UUID.randomUUID();
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return id; }
	public String getWorld() { return "world"; }
	/**
	 * Ignores op status and permission defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
