/*
 * Records where each player died, keeps those spots in locations.yml in the plugin's data folder,
 * and lets operators teleport back with the back command. onEnable loads saved spots before
 * registering the listener that calls addDeathSpot. The in-memory map and the YAML configuration
 * are shared state, and every addition rewrites all entries to disk. Saving does nothing until
 * loading has created the file handle.
 */
package com.melbeto.DeathWatch;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathWatch extends JavaPlugin {

	private Logger log = Logger.getLogger("Minecraft");

	private DeathWatchListener playerListener = new DeathWatchListener(this);
	
	/**
	 * Keyed by player name, so each player has one spot and a later death replaces the earlier
	 * one.
	 */
	private HashMap<String,Location> deathSpots = new HashMap<String,Location>();
	
	private FileConfiguration locationConfig;
	private File locationFile;
	
	public void onDisable() {
		logMessage("Disabled");
	}

	public void onEnable() {
		loadLocationConfig();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this.playerListener, this);
		logMessage("Enabled");
	}
	
	public void addDeathSpot(Player p, Location l){
		deathSpots.put(p.getName(), l);
		// Writes every entry, not just this one, so the file mirrors the whole map.
		saveLocationConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// An operator with a stored spot is teleported. An operator without one gets a red
		// message. A non-operator's back is accepted silently. Any other sender or command returns
		// false.
		if(sender instanceof Player && ((Player)sender).isOp() && cmd.getName().equals("back") && deathSpots.containsKey(((Player)sender).getName())){
			((Player)sender).teleport(deathSpots.get(((Player)sender).getName()));
			return true;
		}else if (sender instanceof Player && cmd.getName().equals("back") && !deathSpots.containsKey(((Player)sender).getName()) && ((Player)sender).isOp()){
			((Player)sender).sendMessage(ChatColor.RED+"You have no previous death location!"+ChatColor.WHITE);
			return true;
		}else if (sender instanceof Player && cmd.getName().equals("back") ){
			// Returning true here suppresses the usage message even though nothing happens.
			return true;
		}
		return false;
	}
	 protected void loadLocationConfig() 
	    {
	        // The null check makes loading run only once per plugin instance.
	        if (locationFile == null) 
	        {
	        	locationFile = new File(getDataFolder(),"locations.yml");
	        	locationConfig = YamlConfiguration.loadConfiguration(locationFile);
				 if(locationFile.exists()){
						// Top-level keys are player names, each with x, y and z coordinates and a
						// world name beneath it.
						Set<String> keys = locationConfig.getKeys(false);
						Iterator<String> itr = keys.iterator();
						while(itr.hasNext()){
							String key = itr.next();
							double x = locationConfig.getDouble(key+".x");
							double y = locationConfig.getDouble(key+".y");
							double z = locationConfig.getDouble(key+".z");
							String world = locationConfig.getString(key+".world");
							Location loc = new Location(getServer().getWorld(world),x,y,z);
							// Spots in worlds that aren't loaded are skipped, but their entries
							// stay in the configuration and are written back on the next save.
							if(loc.getWorld() != null) deathSpots.put(key, loc);
						}
				 }
	        }
	    }

	
	public void saveLocationConfig(){
		// Skips any save requested before loadLocationConfig has run.
		if (locationConfig == null || locationFile == null){
			return;
		}
		Set<String> keys = deathSpots.keySet();
		Iterator<String> itr = keys.iterator();
		while(itr.hasNext()){
			String key = itr.next();
			Location loc = deathSpots.get(key);
			locationConfig.set(key+".x", loc.getX());
			locationConfig.set(key+".y", loc.getY());
			locationConfig.set(key+".z", loc.getZ());
			locationConfig.set(key+".world", loc.getWorld().getName());
		}
		try {
			locationConfig.save(locationFile);
		} catch (IOException e) {
			// A failed write is only logged; the spots stay in memory.
			logEntry(Level.WARNING, "Unable to save the death locations to disk: "+locationFile.toString(), e);
		}
	    }
	

	 public void logMessage(String msg) 
	    {
	    	PluginDescriptionFile pdFile = this.getDescription();
	    	// Prefixes messages as "[name version]: msg" using the plugin description.
	    	log.info('[' + pdFile.getName() + ' ' + pdFile.getVersion() + "]: " + msg);
	    }

	 public void logEntry(Level level, String msg, Exception e)
	 {
	    	PluginDescriptionFile pdFile = this.getDescription();
	    	log.log(level, '[' + pdFile.getName() + ' ' + pdFile.getVersion() + "]: " + msg, e);	
	 }
}
