/* Stand-in for the Bukkit API: a world with a spawn point. */
package org.bukkit;

public class World{
	private final Location spawn;

	public World(Location spawn){ this.spawn = spawn; }

	public Location getSpawnLocation(){ return spawn; }
}
