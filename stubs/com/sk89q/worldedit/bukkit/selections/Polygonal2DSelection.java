// Stand-in for WorldEdit's Polygonal2DSelection.
package com.sk89q.worldedit.bukkit.selections;

import com.sk89q.worldedit.BlockVector;
import java.util.List;

public class Polygonal2DSelection extends Selection {
	public Polygonal2DSelection(List<BlockVector> points, int minY, int maxY) {
		super(points);
		min = new BlockVector(min.x, minY, min.z);
		max = new BlockVector(max.x, maxY, max.z);
	}

	public List<BlockVector> getNativePoints() { return corners; }

	public int getArea() {
		int twice = 0;
		BlockVector a = corners.get(corners.size() - 1);
		for (BlockVector b : corners) { twice += a.x * b.z - b.x * a.z; a = b; }
		return Math.abs(twice) / 2 * (max.y - min.y + 1);
	}
}
