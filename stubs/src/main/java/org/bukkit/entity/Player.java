/* Stand-in for the Bukkit API: a player online, who joins in survival mode with health and food at 20. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;

public class Player{
	private final String name;
	private final World world;
	private Location location;
	private final Set<String> permissions = new HashSet<>();
	private final Set<Player> hidden = new HashSet<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private double maxHealth = 20;
	private int foodLevel = 20;

	public Player(String name, World world, Location location, String... permissions){
		this.name = name;
		this.world = world;
		this.location = location;
		for (String permission : permissions) this.permissions.add(permission.toLowerCase());
	}

	public String getName(){ return name; }

	// A server matches permission nodes ignoring case.
	public boolean hasPermission(String permission){ return permissions.contains(permission.toLowerCase()); }

	public void sendMessage(String message){ System.out.println("[to " + name + "] " + message); }

	public World getWorld(){ return world; }

	public Location getLocation(){ return location; }

	public void teleport(Location location){ this.location = location; }

	public GameMode getGameMode(){ return gameMode; }

	public void setGameMode(GameMode gameMode){ this.gameMode = gameMode; }

	public double getHealth(){ return health; }

	// A server refuses health below 0 or above the player's maximum.
	public void setHealth(double health){
		if (health < 0 || health > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		this.health = health;
	}

	public double getMaxHealth(){ return maxHealth; }

	public void setMaxHealth(double maxHealth){ this.maxHealth = maxHealth; }

	public int getFoodLevel(){ return foodLevel; }

	public void setFoodLevel(int foodLevel){ this.foodLevel = foodLevel; }

	// This player stops seeing the other.
	public void hidePlayer(Player other){ hidden.add(other); }

	public void showPlayer(Player other){ hidden.remove(other); }

	public boolean canSee(Player other){ return !hidden.contains(other); }
}
