// Stand-in for WorldEdit's plugin.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.bukkit.selections.Selection;
import org.bukkit.entity.Player;

public class WorldEditPlugin extends java.util.HashMap<Player, Selection> {
	public Selection getSelection(Player p) { return get(p); }
}
