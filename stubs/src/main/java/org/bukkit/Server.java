/*
 * Stand-in for the Bukkit API's Server, and a small stand-in server: main reads plugin.yml from the
 * class path, enables the class its main: names, and turns lines typed on standard input into events:
 * join NAME [PERMISSION...], hurt NAME, write NAME TEXT, click NAME [ACTION].
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface that the running server implements, this is a class
 * with its own command-reading main loop.
 */
public class Server{
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> online = new ArrayList<>();

	public PluginManager getPluginManager(){ return pluginManager; }

	/**
	 * The live list is handed out and tests add to it and clear it, unlike Bukkit, whose
	 * collection of online players cannot be changed.
	 */
	public List<Player> getOnlinePlayers(){ return online; }

	public static void main(String[] args) throws Exception{
		Properties plugin = new Properties();
		plugin.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		Server server = Bukkit.getServer();
		World world = new World(new Location(0, 64, 0));
		Sign sign = new Sign();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split("\\s+", 3);
			if (words.length < 2) continue;
			String rest = words.length > 2 ? words[2] : "";
			if (words[0].equals("join")){
				server.online.add(new Player(words[1], world, new Location(100, 64, 100), rest.isEmpty() ? new String[0] : rest.split("\\s+")));
			}
			Player player = server.online.stream().filter(p -> p.getName().equals(words[1])).findFirst().orElse(null);
			if (player == null){
				System.out.println("No player named " + words[1] + " is online.");
				continue;
			}
			switch (words[0]){
				case "hurt" -> { player.setHealth(1); player.setFoodLevel(0); }
				case "write" -> {
					SignChangeEvent event = new SignChangeEvent(player, new String[]{rest, sign.getLine(1), sign.getLine(2), sign.getLine(3)});
					server.pluginManager.callEvent(event);
					for (int i = 0; i < 4; i++) sign.setLine(i, event.getLine(i));
				}
				case "click" -> server.pluginManager.callEvent(new PlayerInteractEvent(player, rest.isEmpty() ? Action.RIGHT_CLICK_BLOCK : Action.valueOf(rest), new Block(sign)));
			}
			List<String> hiddenFrom = server.online.stream().filter(p -> p != player && !p.canSee(player)).map(Player::getName).toList();
			System.out.println(player.getName() + ": " + player.getGameMode() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
				+ ", at " + player.getLocation() + ", hidden from " + hiddenFrom + ", sign: " + sign.getLine(0));
		}
	}
}
