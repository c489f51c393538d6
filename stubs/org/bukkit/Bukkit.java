// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import fr.fendetor.freeze.Freeze;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerMoveEvent;

public class Bukkit
{
	static Map<String, Player> players = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
	/**
	 * An exact, case-sensitive map lookup, unlike Bukkit, whose getPlayer also matches a name
	 * prefix ignoring case.
	 */
	public static Player getPlayer(String name) { return players.get(name); }

	public static void main(String[] args) throws Exception
	{
		Freeze plugin = new Freeze();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			String[] words = line.split(" ");
			if(words.length < 2)
				continue;
			if(words[1].equals("join"))
				players.remove(words[0]);
			Player p = players.computeIfAbsent(words[0], Player::new);
			Location at = p.location;
			if(words[1].equals("op"))
				p.op = true;
			if(words[1].startsWith("/"))
				plugin.onCommand(p, () -> words[1].substring(1), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			Event e = switch(words[1])
			{
				case "move" -> { p.location = new Location(at.x() + 1, at.y(), at.z()); yield new PlayerMoveEvent(at); }
				case "break" -> new BlockBreakEvent();
				case "place" -> new BlockPlaceEvent();
				default -> null;
			};
			if(e == null)
				continue;
			e.player = p;
			for(Listener l : listeners)
				for(var m : l.getClass().getMethods())
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass())
						m.invoke(l, e);
			System.out.println(line + ": " + (e.cancelled ? "cancelled" : "not cancelled") + ", " + p.location);
		}
		plugin.onDisable();
	}
}
