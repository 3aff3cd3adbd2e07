// Stand-in for WorldGuard's RegionAdder.
package com.sk89q.worldguard.bukkit.commands.task;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

public class RegionAdder extends java.util.concurrent.FutureTask<Object> {
	public RegionAdder(WorldGuardPlugin wg, WorldGuardPlugin manager, com.sk89q.worldguard.protection.regions.ProtectedRegion pr) { super(() -> manager.put(pr.getId(), pr), null); }
}
