/* Stand-in for the Bukkit API: the class that a plug-in's main class extends. */
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{
	public void onEnable(){}
}
