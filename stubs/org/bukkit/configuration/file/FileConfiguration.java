// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

public class FileConfiguration {
	Object root;
	public void load(Reader reader) throws IOException { try (Reader in = reader) { root = new org.yaml.snakeyaml.Yaml().load(in); } }

	Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path, String def) { return Objects.toString(get(path), def); }
	/**
	 * Missing keys throw here; Bukkit returns the default or 0.
	 */
	public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
}
