// Stand-in for the Minecraft server: runs DeathWatch on lines from standard input.
package org.bukkit;

import com.melbeto.DeathWatch.DeathWatch;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
	private PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Only the name world finds a world here, while Bukkit's getWorld finds any loaded world by
	 * name and gives null otherwise.
	 */
	public World getWorld(String name) { return name.equals("world") ? new World(name) : null; }

	public static void main(String[] args) throws Exception {
		DeathWatch plugin = new DeathWatch();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			Player player = players.computeIfAbsent(words[0], name -> new Player(name, List.of(args).contains(name)));
			if (words.length == 5) {
				player.teleport(new Location(new World(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			} else if (words[1].equals("dies")) {
				plugin.getServer().getPluginManager().callEvent(new PlayerDeathEvent(player));
			} else {
				plugin.onCommand(player, new Command(words[1].substring(1)), words[1], new String[0]);
			}
			System.out.println(words[0] + " is at " + player.getLocation());
		}
		plugin.onDisable();
	}
}
