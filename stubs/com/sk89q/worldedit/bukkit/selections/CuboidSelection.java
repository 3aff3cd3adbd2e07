// Stand-in for WorldEdit's CuboidSelection.
package com.sk89q.worldedit.bukkit.selections;

import com.sk89q.worldedit.BlockVector;

public class CuboidSelection extends Selection {
	public CuboidSelection(BlockVector a, BlockVector b) { super(java.util.Arrays.asList(a, b)); }
}
