// Stand-in for the Bukkit API: a plugin described by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * Each plugin gets its own Server here, while Bukkit shares one.
	 */
	private Server server = new Server();
	private Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile((String) yml.get("name"), (String) yml.get("version")); }
	public File getDataFolder() { return new File("plugins", getDescription().getName()); }
}
