/*
 * Drives the plugin through the stub server. Each test builds a server where Steve holds 1000
 * money, loads the plugin into a temporary folder, types commands and checks the last chat line.
 * Config and locale files are written into the data folder before a reload or a second load, so
 * the plugin must read them again from disk.
 */
package ua.elrania.buyregion;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BuyRegionTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	Bukkit server = new Bukkit(1000);
	Path folder;

	/**
	 * Loading reads plugin.yml from the classpath, so the data folder is the temporary root plus
	 * the plugin's declared name.
	 */
	@Before public void enable() throws Exception { folder = server.load(tmp.getRoot()).getDataFolder().toPath(); }

	// Steve types the lines, "x" for "/buyregion x"
	void expect(String answer, String... lines) throws Exception {
		for (String line : lines) server.type(line.startsWith("/") ? line : "/buyregion " + line);
		assertEquals(answer, server.steve.lastMessage.replaceAll("\u00a7.", ""));
	}

	void write(String file, String text) throws Exception { Files.write(folder.resolve(file), text.getBytes()); }

	@Test public void enableWithoutEconomy() throws Exception {
		StringBuilder logged = new StringBuilder();
		java.util.logging.Logger.getLogger("BuyRegion").setFilter(r -> logged.append(r.getMessage()) != null);
		server.services.clear();
		server.load(tmp.getRoot());
		assertNull(server.commands.get("buyregion").executor);
		assertEquals("Vault, WorldGuard or WorldEdit missing", "" + logged);
	}

	@Test public void reloadedPrices() throws Exception {
		write("config.yml", "price: 2\nmin-price: 1");
		server.type("buyregion reload");
		expect("20000.00 per 10000 blocks, min 1.00", "prices");
	}

	@Test public void helpAndLocale() throws Exception {
		write("config.yml", "locale: uk");
		write("locale.uk.yml", "error: {nosel: Vydilit}");
		server.load(tmp.getRoot());
		expect("Vydilit", "price");
		expect("/buyregion price|prices|reload|claim <name>", "");
	}

	@Test public void price() throws Exception {
		// The cuboid 0..1 on each axis is 8 blocks. The polygon is the triangle
		// (0,0),(100,0),(0,100), with area 5000 over Y 0..1, so it is 10000 blocks.
		expect("Price 100.00", "/sel 0 0 0 1 1 1", "price");
		expect("Price 5000.00", "/sel 0 1 0 0 100 0 0 100", "price");
	}

	@Test public void claim() throws Exception {
		server.type("buyregion price");
		assertEquals("\u00a7cPlayers only", server.lastMessage);
		expect("Name the region", "/sel 0 0 0 9 9 9", "claim");
		expect("Bought home for 500.00", "claim home");
		assertTrue(server.wg.get("home").getOwners().contains(server.steve.getUniqueId()));
		assertTrue(new String(Files.readAllBytes(folder.resolve("buyregion.log"))).contains("Steve / home / (0, 0, 0) (9, 9, 9) (1000 blocks)"));
		// Region names compare without case in the stub map, so HOME clashes with home.
		expect("Name taken", "claim HOME");
		server.wg.get("home").getOwners().clear();
		expect("Overlaps another's region", "claim den");
		// At 22 blocks per side this is 10648 blocks, clear of home, and Steve has 500 left after
		// paying for home.
		expect("You have 500.00 of 2662.00", "/sel 20 0 0 41 21 21", "claim den");
		server.steve.permissions.clear();
		expect("No permission", "claim den");
	}
}
