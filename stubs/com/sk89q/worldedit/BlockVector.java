// Stand-in for WorldEdit's BlockVector and Vector.
package com.sk89q.worldedit;

public class BlockVector {
	public int x, y, z;
	public BlockVector(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int getBlockY() { return y; }
	public BlockVector toBlockVector() { return this; }
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
