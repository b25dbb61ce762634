/*
 * Boots the plugin on the stub server and checks the printed trace when Steve reaches
 * world_the_end: he is messaged and sent back to world unless he has noend.bypass.
 */
package me.velrevan.NoEnd;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player steve;

	/**
	 * Each call builds a new server over a fresh temp folder, so the default config is written
	 * anew, and captures output only after loading, starting with Steve's trip to the End.
	 */
	private String portal(boolean placeholderApi, String... permissions) throws Exception {
		server = new Server(Files.createTempDirectory("plugins").toFile());
		if (placeholderApi) {
			server.plugins.put("PlaceholderAPI", new JavaPlugin());
		}
		server.load();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		steve = new Player("Steve", server.getWorld("world").getSpawnLocation(), permissions);
		server.travel(steve, "world_the_end", true);
		return out.toString("UTF-8");
	}

	@Test
	public void sendsPlayerBack() throws Exception {
		assertEquals("Steve goes to world_the_end 0.0 64.0 0.0\n"
				+ "Steve sees §5No End / §7Go back, Steve\n"
				+ "Steve reads §cNo End for Steve.\n"
				+ "Steve reads §7Name: %player_name%\n"
				+ "Console runs say The End is closed\n"
				+ "Steve goes to world 3.0 64.0 3.0\n", portal(false));
		// out keeps growing across trips, so only its tail is checked; a differently cased End
		// name still sends Steve back, now to 6, 64, 6.
		server.travel(steve, "World_The_End", true);
		assertTrue(out.toString("UTF-8").endsWith("world 6.0 64.0 6.0\n"));
		// Without a portal event Steve is still sent back to world, this time to its spawn 0, 64,
		// 0.
		server.travel(steve, "world_the_end", false);
		assertTrue(out.toString("UTF-8").endsWith("world 0.0 64.0 0.0\n"));
	}

	@Test
	public void letsBypassThrough() throws Exception {
		assertEquals("Steve goes to world_the_end 0.0 64.0 0.0\n", portal(false, "noend.bypass"));
	}

	@Test
	public void fillsPlaceholders() throws Exception {
		assertTrue(portal(true).contains("Name: Steve"));
	}
}
