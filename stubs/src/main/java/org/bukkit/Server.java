// Bukkit server stand-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		if (args.length > 2) {
			server.plugins.put("PlaceholderAPI", new JavaPlugin());
		}
		server.load();
		server.travel(new Player(args[0], server.getWorld("world").getSpawnLocation()), args[1], true);
	}

	public void load() throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, yml.getString("name")));
		plugins.put(yml.getString("name"), plugin);
		plugin.onEnable();
	}

	public void travel(Player player, String world, boolean portal) throws Exception {
		if (portal) {
			callEvent(new PlayerPortalEvent(player));
		}
		player.teleport(getWorld(world).getSpawnLocation());
		callEvent(new PlayerChangedWorldEvent(player));
	}

	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Any name gives a new world here; Bukkit gives the loaded world, or null for an unknown name.
	 */
	public World getWorld(String name) {
		return new World(name);
	}

	public ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}

	/**
	 * Only prints the command; Bukkit runs it.
	 */
	public void dispatchCommand(ConsoleCommandSender sender, String command) {
		System.out.println("Console runs " + command);
	}

	public Server getPluginManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
