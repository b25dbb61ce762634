// PlaceholderAPI stand-in: fills in %player_name%.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

	/**
	 * Only %player_name% is filled; PlaceholderAPI fills every registered placeholder.
	 */
	public static String setPlaceholders(Player player, String text) {
		return text.replace("%player_name%", player.getName());
	}
}
