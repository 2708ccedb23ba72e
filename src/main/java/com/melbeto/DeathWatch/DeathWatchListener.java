/*
 * Turns each player death into a call to the plugin's addDeathSpot, passing the dead player and
 * the place where that player was.
 */
package com.melbeto.DeathWatch;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathWatchListener implements Listener {

	private DeathWatch plugin;

	public DeathWatchListener(DeathWatch plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		plugin.addDeathSpot(event.getEntity(), event.getEntity().getLocation());
	}
}
