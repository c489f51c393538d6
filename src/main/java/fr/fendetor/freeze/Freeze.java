/*
 * Keeps an in-memory list of player names that /freeze toggles, and uses it to hold those players
 * in place and block their building. The command handler adds or removes names and sends config
 * messages, with & colour codes turned into § codes. The three event handlers only read the list,
 * which lives in memory only and so starts empty on each enable.
 */
package fr.fendetor.freeze;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Freeze extends JavaPlugin implements Listener{
	
	String log = "§7[§aFreeze§7] ";
	/**
	 * Holds player names rather than Player objects, and every check below matches by name.
	 */
	ArrayList<String> freeze = new ArrayList<String>();
	
	public void onEnable()
	{
		// This path is relative to the server's working directory. Defaults are written only when
		// the file is absent, so an edited config is left alone.
		File config = new File("plugins/Freeze/config.yml");
		if(!config.exists())
		{
			this.getConfig().options().copyDefaults(true);
			saveDefaultConfig();
		}
		this.getLogger().info("[Freeze] enabled!");
		// Without this registration the three event handlers below would never be called.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable()
	{
		this.getLogger().info("[Freeze] disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Permission is checked before the command name, so a sender without it gets no_permission
		// for any command handled here.
		if(sender.hasPermission("freeze.command"))
		{
			if(cmd.getName().equalsIgnoreCase("freeze"))
			{
				if(args.length == 0)
				{
					sender.sendMessage(log + this.getConfig().getString("select_player").replaceAll("&", "§"));
					return true;
				}
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null)
				{
					sender.sendMessage(log + this.getConfig().getString("player_not_found").replaceAll("&", "§").replace("%target%", args[0]));
					return true;
				}
				// Toggle: running /freeze again on a frozen player unfreezes them, and the bypass
				// permission is checked only when freezing.
				if(freeze.contains(target.getName()))
				{
					freeze.remove(target.getName());
					// %target% is filled with args[0] exactly as typed, not the matched player's
					// name.
					sender.sendMessage(log + this.getConfig().getString("unfreeze_success").replaceAll("&", "§").replaceAll("%target%", args[0]));
					target.sendMessage(log + this.getConfig().getString("unfrozen").replaceAll("&", "§").replaceAll("%player%", sender.getName()));
				}
				else
				{
					if(target.hasPermission("freeze.bypass"))
					{
						sender.sendMessage(log + this.getConfig().getString("freeze_denied").replaceAll("&", "§").replaceAll("%target%", args[0]));
						return true;
					}
					freeze.add(target.getName());
					sender.sendMessage(log + this.getConfig().getString("freeze_success").replaceAll("&", "§").replaceAll("%target%", args[0]));
					target.sendMessage(log + this.getConfig().getString("frozen").replaceAll("&", "§").replaceAll("%player%", sender.getName()));
				}
			}
		}
		else
			sender.sendMessage(log + this.getConfig().getString("no_permission").replaceAll("&", "§"));
		// Returning true in every branch keeps Bukkit from printing the command's usage text.
		return true;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if(freeze.contains(p.getName()))
		{
			// Teleporting back to the event's starting location undoes each movement attempt.
			p.teleport(e.getFrom());
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		if(freeze.contains(p.getName()))
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		if(freeze.contains(p.getName()))
			e.setCancelled(true);
	}
	
}
