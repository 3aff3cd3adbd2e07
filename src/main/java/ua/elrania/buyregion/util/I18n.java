/*
 * Loads messages from three YAML sources and looks keys up in priority order. The first is a
 * locale file in the data folder, or failing that the bundled locale resource. Next is the bundled
 * locale resource, then the bundled English file. A key found in none of them returns a red
 * placeholder naming the key.
 */
package ua.elrania.buyregion.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ua.elrania.buyregion.BuyRegion;

public class I18n {
	String locale;
	FileConfiguration fcf;
	FileConfiguration fcr;
	FileConfiguration fcd;

	@SuppressWarnings("deprecation")
	public I18n(BuyRegion pl) {
		// Locale defaults to en when the config has no locale entry.
		locale = pl.getConfig().getString("locale", "en");
		fcf = new YamlConfiguration();
		fcr = new YamlConfiguration();
		fcd = new YamlConfiguration();
		Reader r = new InputStreamReader(pl.getResource("locale.en.yml"));
		Reader d = r;
		File f = new File(pl.getDataFolder(), "locale." + locale + ".yml");
		if (f.exists()) {
			try {
				r = new FileReader(f);
			} catch (FileNotFoundException ignored) {
			}
		} else if (pl.getClass().getResource("/locale." + locale + ".yml") != null) {
			r = new InputStreamReader(
					pl.getResource("locale." + locale + ".yml"));
		}
		// When no bundled resource matches the locale, r2 is the same reader as r.
		Reader r2 = (pl.getClass().getResource("/locale." + locale + ".yml") != null) ? 
				new InputStreamReader(pl.getResource("locale." + locale + ".yml")) :
					r;
		// Any exception silently stops the remaining loads, and configurations not yet loaded stay
		// empty, so lookups fall through to the next source.
		try {
			fcd.load(new InputStreamReader(pl.getResource("locale.en.yml")));
			fcr.load(r2);
			fcf.load(r);
		} catch (Exception ignored) { }
		try {
			d.close();
		} catch (Exception ignored) { }
	}

	public String get(String name) {
		// Nested defaults give the lookup order fcf, fcr, fcd, then the placeholder.
		return fcf.getString(name, fcr.getString(name, fcd.getString(name,
				ChatColor.RED + "String missing: " + name)));
	}
}
