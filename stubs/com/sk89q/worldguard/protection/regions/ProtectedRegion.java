// Stand-in for WorldGuard's ProtectedRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.bukkit.selections.Selection;
import java.util.*;

public abstract class ProtectedRegion {
	String id;
	Selection sel;
	Owners owners = new Owners();
	ProtectedRegion(String id, Selection sel) { this.id = id; this.sel = sel; }
	public String getId() { return id; }
	public Owners getOwners() { return owners; }
	public BlockVector getMinimumPoint() { return sel.getNativeMinimumPoint(); }
	public BlockVector getMaximumPoint() { return sel.getNativeMaximumPoint(); }
	public int volume() { return sel.getArea(); }

	public static class Owners extends HashSet<UUID> {
		public void addPlayer(UUID p) { add(p); }
		/**
		 * Gives only one owner, as uuid:<id>, and throws when empty; WorldGuard lists all.
		 */
		public String toUserFriendlyString() { return "uuid:" + iterator().next(); }
	}
}
