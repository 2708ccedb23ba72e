// Stand-in for the Bukkit API: values under "section.key" paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected Map<String, Map<String, Object>> root = new LinkedHashMap<>();

	/**
	 * Ignores deep and gives only top-level keys, while Bukkit with true also lists every nested
	 * path.
	 */
	public Set<String> getKeys(boolean deep) { return root.keySet(); }
	public String getString(String path) { return (String) get(path); }
	public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		root.computeIfAbsent(keys[0], key -> new LinkedHashMap<>()).put(keys[1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(root));
	}

	private Object get(String path) {
		String[] keys = path.split("\\.");
		return root.getOrDefault(keys[0], Map.of()).get(keys[1]);
	}
}
