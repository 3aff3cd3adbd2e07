/*
 * Appends one line per claimed region to buyregion.log in the plugin's data folder and echoes the
 * same line to the server log. Each line holds a timestamp, the owner's name, the region id, the
 * corner points and the volume.
 */
package ua.elrania.buyregion.util;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.UUID;

import org.bukkit.Bukkit;

import ua.elrania.buyregion.BuyRegion;

public class Logger {
	public static void log(ProtectedRegion reg, BuyRegion plugin) {
		File logfile = new File(plugin.getDataFolder(), "buyregion.log");
		if (!logfile.exists())
			try {
				logfile.createNewFile();
			} catch (IOException ignored) {
			}
		try {
			// The writer opens in append mode, so earlier entries are kept.
			BufferedWriter bw = new BufferedWriter(new FileWriter(logfile
					.getAbsoluteFile(), true));
			// The owner name is looked up through the UUID parsed from the owners' user-friendly
			// string.
			String s = "["
					+ DateFormat.getDateTimeInstance().format(new Date()) + "] / "
					+ Bukkit.getOfflinePlayer(
							// skip the 5-character prefix before the owner's UUID
							UUID.fromString(reg.getOwners()
									.toUserFriendlyString().substring(5)))
							.getName() + " / " + reg.getId() + " / "
					+ reg.getMinimumPoint().toString() + " "
					+ reg.getMaximumPoint().toString() + " " + "("
					+ reg.volume()+" blocks)";
			plugin.getLogger().info(s);
			bw.write(s);
			// new line for next entry
			bw.newLine();
			bw.flush();
			bw.close();
		} catch (IOException e) {
			// Write errors only print a stack trace, and the claim has already been charged and
			// queued by then.
			e.printStackTrace();
		}
	}
}
