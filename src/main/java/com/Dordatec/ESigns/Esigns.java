/*
 * Plugin entry point that, when enabled, registers one instance each of eight sign listeners with
 * the server.
 */
package com.Dordatec.ESigns;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Esigns extends JavaPlugin{
	@Override
	public void onEnable(){
		// Every listener sees every sign edit and block interaction, and each acts only on its own
		// tag, so the order of these calls does not pick which sign fires.
		Bukkit.getServer().getPluginManager().registerEvents(new HealSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new FeedSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new CreativeSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SurvivalSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new AdventureSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SpawnSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new VanishSign(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new VisibleSign(), this);
	}
}
