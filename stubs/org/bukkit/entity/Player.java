// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	public Location location = new Location(0, 64, 0);

	public Player(String name) { super(name); }
	/**
	 * Fires no teleport event here.
	 */
	public void teleport(Location location) { this.location = location; }
}
