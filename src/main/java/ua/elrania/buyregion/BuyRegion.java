/*
 * Starts the plugin by writing the default config and building the message lookup. It then fetches
 * the Vault economy provider, WorldGuard and WorldEdit, and hands them to the buyregion command
 * executor.
 */
package ua.elrania.buyregion;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

import ua.elrania.buyregion.command.CommandHandler;
import ua.elrania.buyregion.util.I18n;

public class BuyRegion extends JavaPlugin {
	CommandHandler handler;

	@Override
	public void onEnable() {
			saveDefaultConfig();
			I18n i18n = new I18n(this);
            Economy eco;
            WorldGuardPlugin wg;
            WorldEditPlugin we;
			try {
				eco = getServer().getServicesManager()
					.getRegistration(Economy.class)
					.getProvider();
				wg = WorldGuardPlugin.inst();
				we = wg.getWorldEdit();
			} catch (Exception e) {
				getLogger().severe(i18n.get("error.depload"));
				return;
			}
			getCommand("buyregion").setExecutor(
					handler = new CommandHandler(this, we, wg, eco, i18n));
	}
}
