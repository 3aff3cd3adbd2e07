// Stand-in for WorldGuard's plugin and its one world's RegionManager.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import java.util.concurrent.*;

public class WorldGuardPlugin extends TreeMap<String, ProtectedRegion> {
	static WorldGuardPlugin instance;
	WorldEditPlugin we;
	ExecutorService executor = Executors.newSingleThreadExecutor();
	public WorldGuardPlugin(WorldEditPlugin we) { super(String.CASE_INSENSITIVE_ORDER); this.we = we; instance = this; }
	public static WorldGuardPlugin inst() { return instance; }
	public WorldEditPlugin getWorldEdit() { return we; }
	public WorldGuardPlugin getRegionManager(String world) { return this; }
	public UUID wrapPlayer(org.bukkit.entity.Player p) { return p.getUniqueId(); }
	public ExecutorService getExecutorService() { return executor; }
	public boolean hasRegion(String id) { return containsKey(id); }

	/**
	 * Compares only bounding boxes, so polygons whose boxes meet count as overlapping; WorldGuard
	 * tests the real shapes.
	 */
	public boolean overlapsUnownedRegion(ProtectedRegion pr, UUID p) {
		BlockVector min = pr.getMinimumPoint(), max = pr.getMaximumPoint();
		return values().stream().anyMatch(other -> !other.getOwners().contains(p) && below(min, other.getMaximumPoint()) && below(other.getMinimumPoint(), max));
	}

	static boolean below(BlockVector a, BlockVector b) { return a.x <= b.x && a.y <= b.y && a.z <= b.z; }
}
