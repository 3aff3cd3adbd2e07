// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	public Bukkit server;
	public File dataFolder;
	FileConfiguration config;
	Logger logger = Logger.getLogger(getClass().getSimpleName());
	public abstract void onEnable();
	public Bukkit getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return logger; }
	public org.bukkit.command.Command getCommand(String name) { return server.commands.get(name); }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try { java.nio.file.Files.copy(getResource("config.yml"), new File(dataFolder, "config.yml").toPath()); } catch (IOException alreadyThere) { }
	}

	public void reloadConfig() {
		config = new YamlConfiguration();
		// A missing file throws here and no jar defaults are set; Bukkit logs it and uses the
		// defaults.
		try { config.load(new FileReader(new File(dataFolder, "config.yml"))); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
