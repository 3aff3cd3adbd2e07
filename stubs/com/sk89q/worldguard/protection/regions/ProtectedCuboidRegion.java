// Stand-in for WorldGuard's ProtectedCuboidRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;

public class ProtectedCuboidRegion extends ProtectedRegion {
	public ProtectedCuboidRegion(String id, BlockVector min, BlockVector max) {
		super(id, new com.sk89q.worldedit.bukkit.selections.CuboidSelection(min, max));
	}
}
