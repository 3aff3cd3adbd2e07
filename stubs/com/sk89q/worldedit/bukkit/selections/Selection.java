// Stand-in for WorldEdit's Selection.
package com.sk89q.worldedit.bukkit.selections;

import com.sk89q.worldedit.BlockVector;
import java.util.List;

public abstract class Selection {
	List<BlockVector> corners;
	BlockVector min, max;

	Selection(List<BlockVector> corners) {
		this.corners = corners;
		min = max = corners.get(0);
		for (BlockVector c : corners) {
			min = new BlockVector(Math.min(min.x, c.x), Math.min(min.y, c.y), Math.min(min.z, c.z));
			max = new BlockVector(Math.max(max.x, c.x), Math.max(max.y, c.y), Math.max(max.z, c.z));
		}
	}

	public BlockVector getNativeMinimumPoint() { return min; }
	public BlockVector getNativeMaximumPoint() { return max; }
	public int getArea() { return (max.x - min.x + 1) * (max.y - min.y + 1) * (max.z - min.z + 1); }
}
