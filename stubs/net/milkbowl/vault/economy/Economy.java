// Stand-in for Vault's Economy and an economy plugin.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public class Economy extends java.util.HashMap<Player, Double> {
	public double getBalance(Player p) { return get(p); }
	public boolean has(Player p, double amount) { return get(p) >= amount; }
	/**
	 * Vault returns an EconomyResponse here.
	 */
	public void withdrawPlayer(Player p, double amount) { put(p, get(p) - amount); }
}
