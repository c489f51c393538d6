// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.event.Event;

/**
 * Lacks getTo and setTo.
 */
public class PlayerMoveEvent extends Event
{
	Location from;

	public PlayerMoveEvent(Location from) { this.from = from; }
	public Location getFrom() { return from; }
}
