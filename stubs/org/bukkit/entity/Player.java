// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private String name;
	private boolean op;
	private Location location;

	public Player(String name, boolean op) { this.name = name; this.op = op; }

	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Null before any teleport, while a Bukkit player always has a location.
	 */
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public void sendMessage(String text) { System.out.println(name + ": " + text); }
}
