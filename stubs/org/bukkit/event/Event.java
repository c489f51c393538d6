// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event
{
	public Player player;
	public boolean cancelled;

	public Player getPlayer() { return player; }
	/**
	 * All events cancellable here.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
