/*
 * Enables the plugin: writes the default config if absent, then registers the World listener when
 * PlaceholderAPI is loaded, otherwise NoPapiWorld.
 */
package me.velrevan.NoEnd;

import me.velrevan.NoEnd.Listeners.NoPapiWorld;
import me.velrevan.NoEnd.Listeners.World;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(getServer().getPluginManager().getPlugin("PlaceholderAPI") != null
				? new World(this) : new NoPapiWorld(this), this);
	}
}
