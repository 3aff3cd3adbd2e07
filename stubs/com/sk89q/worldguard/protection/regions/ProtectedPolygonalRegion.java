// Stand-in for WorldGuard's ProtectedPolygonalRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;

public class ProtectedPolygonalRegion extends ProtectedRegion {
	public ProtectedPolygonalRegion(String id, java.util.List<BlockVector> points, int minY, int maxY) {
		super(id, new com.sk89q.worldedit.bukkit.selections.Polygonal2DSelection(points, minY, maxY));
	}
}
