/*
 * Reacts to a player arriving in a world listed under Settings who lacks that world's bypass
 * permission: it shows the configured title and subtitle, sends the chat lines and runs the
 * configured commands as the console. When blockworld is enabled for that world, it also moves the
 * player out again. A portal use records a spot beside the player, and the next world change takes
 * that spot out of the map as the return point.
 */
package me.velrevan.NoEnd.Listeners;

import java.util.HashMap;

import me.velrevan.NoEnd.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerPortalEvent;

public class NoPapiWorld  implements Listener {

	private Main plugin;
	public NoPapiWorld(Main plugin) {
		this.plugin = plugin;
	}
	/**
	 * Holds at most one pending return spot per player; a later portal use replaces it and the
	 * next world change removes it.
	 */
	public HashMap<Player, Location> map = new HashMap<>();

	@EventHandler
	public void onPortal(PlayerPortalEvent event) {
		// Example: a player at x 100, y 64, z -20 is stored as x 103, y 64, z -17, three blocks
		// off in x and z.
		map.put(event.getPlayer(), event.getPlayer().getLocation().add(3, 0, 3));
	}

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent event) {
		// Removed before the config check, so a recorded spot is used up on the first world change
		// even when the new world has no entry.
		Location loc = map.remove(event.getPlayer());
		// Top-level keys under Settings are world names, matched case-insensitively against the
		// arrival world.
		plugin.getConfig().getConfigurationSection("Settings").getKeys(false).forEach(key -> {
			if (key.equalsIgnoreCase(event.getPlayer().getWorld().getName()) && !event.getPlayer()
					.hasPermission(plugin.getConfig().getString("Settings." + key + ".permissionforbypass"))) {
				
				String title = ChatColor.translateAlternateColorCodes('&',
						plugin.getConfig().getString("Settings." + key + ".titlemessage").replace("%player%", event.getPlayer().getName()));
				
				String subtitle = ChatColor.translateAlternateColorCodes('&',
						plugin.getConfig().getString("Settings." + key + ".subtitle").replace("%player%", event.getPlayer().getName()));
				
				ConsoleCommandSender sender = plugin.getServer().getConsoleSender();
				event.getPlayer().sendTitle(title, subtitle);
				
				for (String msg : plugin.getConfig().getStringList("Settings." + key + ".message")) {
					event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg).replace("%player%", event.getPlayer().getName()));
				}
				
				// Commands run as the console, and %player% is not replaced in them.
				for (String cmd : plugin.getConfig().getStringList("Settings." +key+ ".commands")) {
					plugin.getServer().dispatchCommand(sender, cmd);
				}
				
				if (plugin.getConfig().getBoolean("Settings." + key + ".blockworld.enabled")) {
					if (event.getPlayer().getWorld().getName().equalsIgnoreCase(key)) {
						// With a recorded spot the player goes back to it; without one, for
						// example after a teleport with no portal use, they go to the spawn of the
						// world named by spawnworld.
						if (loc != null) {
							event.getPlayer().teleport(loc);
						}
					}
					if (loc == null) {
						Location locate = plugin.getServer().getWorld(plugin.getConfig().getString("Settings." + key + ".spawnworld"))
								.getSpawnLocation();
						event.getPlayer().teleport(locate);
					}
				}
			}
		});
	}
}
