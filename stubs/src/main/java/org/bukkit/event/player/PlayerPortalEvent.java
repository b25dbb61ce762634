// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cannot be cancelled and carries no locations, unlike Bukkit's.
 */
public class PlayerPortalEvent {

	private final Player player;

	public PlayerPortalEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
