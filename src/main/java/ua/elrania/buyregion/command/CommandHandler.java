/*
 * Handles the buyregion command: reload and prices work for any sender, while price and claim need
 * a player with a WorldEdit selection. A claim turns the selection into a WorldGuard region and
 * checks the name, permission, overlap and balance in that order. It then withdraws the price,
 * adds the player as owner, queues the region on WorldGuard's executor and logs it. Prices are
 * read from the plugin config on every call, so a reload takes effect at once.
 */
package ua.elrania.buyregion.command;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.CuboidSelection;
import com.sk89q.worldedit.bukkit.selections.Polygonal2DSelection;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.bukkit.commands.task.RegionAdder;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.ProtectedPolygonalRegion;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ua.elrania.buyregion.BuyRegion;
import ua.elrania.buyregion.util.I18n;
import ua.elrania.buyregion.util.Logger;

public class CommandHandler implements CommandExecutor {
	BuyRegion plugin;
	WorldEditPlugin we;
	WorldGuardPlugin wg;
	Economy eco;
	I18n l;

	public CommandHandler(BuyRegion plugin, WorldEditPlugin we,
						  WorldGuardPlugin wg , Economy eco, I18n l) {
		this.plugin = plugin;
		this.we = we;
		this.wg = wg;
		this.eco = eco;
		this.l = l;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, 
							 String label, String[] args) {
		if (args.length == 0) return help(sender);
		if (args[0].equals("reload")) {
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.GREEN + l.get("success.reload"));
			return true;
		}
		if (args[0].equals("prices")) {
			// The per-block price is shown scaled to 10000 blocks, e.g. a price of 0.5 is shown as
			// 5000.
			sender.sendMessage(
				ChatColor.GREEN+String.format(l.get("formats.prices"),
											  price() * 10000, minPrice()));
			return true;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + l.get("error.playeronly"));
			return true;
		}
		Player p = (Player)sender;
		// The selection is checked before the subcommand word, so with a selection and no second
		// argument any word other than price gets the no-name error instead of help.
		Selection sel = we.getSelection(p);
		if (sel == null) {
			sender.sendMessage(ChatColor.RED + l.get("error.nosel"));
			return true;
		}
		if (args[0].equals("price")) {
			p.sendMessage( ChatColor.GREEN + String.format(l.get("format.price"), calcPrice(sel)));
			return true;
		}
		if (args.length == 1) {
			p.sendMessage(ChatColor.RED+l.get("error.noname"));
			return true;
		}
		String id = args[1];
		switch(args[0]) {
		case "claim":
			return claimCommand(p, sel, id);
		default:
			return help(sender);
		}
	}

	private boolean claimCommand(Player p, Selection sel, String id) {
		// The name is checked against the regions of the player's own world only, and before the
		// permission check.
		if (wg.getRegionManager(p.getWorld()).hasRegion(id)) {
			p.sendMessage(ChatColor.RED + l.get("error.dupregion"));
			return true;
		}
		if (!p.hasPermission("buyregion.claim")) {
			p.sendMessage(ChatColor.RED + l.get("error.noperms"));
			return true;
		}
		ProtectedRegion pr = getRegionFromSelection(sel, id);
		if (wg.getRegionManager(p.getWorld())
			.overlapsUnownedRegion(pr, wg.wrapPlayer(p))) {
			p.sendMessage(ChatColor.RED + l.get("error.overlap"));
			return true;
		}
		// A failed charge leaves the balance untouched and reports the current balance beside the
		// required price.
		if (!chargePlayer(sel, p)) {
			p.sendMessage(ChatColor.RED + String.format(l.get("formats.nomoney"), eco.getBalance(p), calcPrice(sel)));
			return true;
		} //end error checking
		pr.getOwners().addPlayer(wg.wrapPlayer(p));
		// The region is added on WorldGuard's executor, so it may not yet be stored when the
		// success message and log line below run.
		RegionAdder task = new RegionAdder(wg, wg.getRegionManager(
											   p.getWorld()), pr);
		wg.getExecutorService().submit(task);
		p.sendMessage(ChatColor.YELLOW + String.format(l.get("formats.success"), id , calcPrice(sel)));
		// The log reads the owner set just above, so the owner must be added before this call.
		Logger.log(pr, plugin);
		return true;
	}

	private boolean help(CommandSender s) {
		s.sendMessage(l.get("help"));
		return true;
	}
	
	private double price() {
		return plugin.getConfig().getDouble("price");
	}
	
	private double minPrice() {
		return plugin.getConfig().getDouble("min-price");
	}
	
	private double bulkPrice() {
		return plugin.getConfig().getDouble("bulk-price");
	}
	
	private double bulkThreshold() {
		return plugin.getConfig().getDouble("bulk-threshold");
	}
	
	/**
	 * An area above bulk-threshold uses bulk-price and any other area uses price, and the result
	 * is raised to min-price. E.g. with threshold 500, bulk-price 0.1 and min-price 50, an area of
	 * 1000 costs 100. With price 0.2, an area of 200 gives 40, which is raised to 50. An area
	 * exactly at the threshold uses the normal rate.
	 */
	public double calcPrice(Selection sel) {
		if (sel.getArea() > bulkThreshold()) {
			return Math.max(minPrice(), sel.getArea() * bulkPrice());
		} else {
			return Math.max(minPrice(), sel.getArea() * price());
		}
	}
	
	/**
	 * The price is computed once for the balance check and again for the withdrawal, each time
	 * from the current config.
	 */
	private boolean chargePlayer(Selection sel, Player p) {
		if (eco.has(p, calcPrice(sel))) {
			eco.withdrawPlayer(p, calcPrice(sel));
			return true;
		}
		return false;
	}
	
	/**
	 * A polygonal selection keeps its points plus the Y span of its bounding box, and a cuboid
	 * becomes a region between its min and max corners. Any other selection type yields null.
	 */
	private ProtectedRegion getRegionFromSelection(Selection sel, String id) {
		if (sel instanceof Polygonal2DSelection) {
			Polygonal2DSelection polySel = (Polygonal2DSelection) sel;
			int minY = polySel.getNativeMinimumPoint().getBlockY();
			int maxY = polySel.getNativeMaximumPoint().getBlockY();
			return new ProtectedPolygonalRegion(id, polySel.getNativePoints(), minY, maxY);
		} else if (sel instanceof CuboidSelection) {
			BlockVector min = sel.getNativeMinimumPoint().toBlockVector();
			BlockVector max = sel.getNativeMaximumPoint().toBlockVector();
			return new ProtectedCuboidRegion(id, min, max);
		} else return null;
	}
}
