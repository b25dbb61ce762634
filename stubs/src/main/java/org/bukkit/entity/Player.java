// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {

	private final String name;
	private final String[] permissions;
	private Location location;

	public Player(String name, Location location, String... permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Only constructor names count; Bukkit also uses op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return java.util.Arrays.asList(permissions).contains(permission);
	}

	public void sendTitle(String title, String subtitle) {
		System.out.println(name + " sees " + title + " / " + subtitle);
	}

	public void sendMessage(String message) {
		System.out.println(name + " reads " + message);
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " goes to " + location);
	}
}
