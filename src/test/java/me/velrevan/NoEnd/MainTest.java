package me.velrevan.NoEnd;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {

	private String portal(boolean placeholderApi, String... permissions) throws Exception {
		Server server = new Server(Files.createTempDirectory("plugins").toFile());
		if (placeholderApi) {
			server.plugins.put("PlaceholderAPI", new JavaPlugin());
		}
		server.load();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.portal(new Player("Steve", server.getWorld("world").getSpawnLocation(), permissions), "world_the_end");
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
