// Stand-in for Bukkit and the server, its console and one player.
package org.bukkit;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.*;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.File;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit extends CommandSender {
	static Map<UUID, Player> players = new HashMap<>();
	WorldEditPlugin we = new WorldEditPlugin();
	public WorldGuardPlugin wg = new WorldGuardPlugin(we);
	public Economy eco = new Economy();
	public Map<String, Command> commands = new HashMap<>();
	public Map<Class<?>, Registration<?>> services = new HashMap<>();
	public Player steve = new Player("Steve");

	public Bukkit(double balance) {
		services.put(Economy.class, () -> eco);
		players.put(steve.getUniqueId(), steve);
		steve.permissions.add("buyregion.claim");
		eco.put(steve, balance);
	}

	/**
	 * Unknown ids give null here; Bukkit always returns an OfflinePlayer.
	 */
	public static Player getOfflinePlayer(UUID id) { return players.get(id); }
	public Bukkit getServicesManager() { return this; }
	public <T> Registration<T> getRegistration(Class<T> service) { return (Registration<T>) services.get(service); }

	public JavaPlugin load(File folder) throws Exception {
		Map<?, ?> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(folder, (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
		plugin.onEnable();
		return plugin;
	}

	public void type(String line) throws Exception {
		String[] w = line.replaceFirst("^/", "").split(" ");
		Command command = commands.get(w[0]);
		if (line.startsWith("/sel ")) {
			int[] n = Arrays.stream(w).skip(1).mapToInt(Integer::parseInt).toArray();
			List<BlockVector> points = new ArrayList<>();
			for (int i = 2; i < n.length; i += 2) points.add(new BlockVector(n[i], 0, n[i + 1]));
			we.put(steve, n.length == 6 ? new CuboidSelection(new BlockVector(n[0], n[1], n[2]),
					new BlockVector(n[3], n[4], n[5])) : new Polygonal2DSelection(points, n[0], n[1]));
		} else if (command == null) sendMessage("Unknown command");
		else command.executor.onCommand(line.startsWith("/") ? steve : this, command, w[0], Arrays.copyOfRange(w, 1, w.length));
		wg.getExecutorService().submit(() -> {}).get();
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(Double.valueOf(args[0]));
		server.load(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.type(in.nextLine());
		server.wg.getExecutorService().shutdown();
	}

	public interface Registration<T> { T getProvider(); }
}
