/*
 * Drives each sign through the stub server's event calls. A player joins with chosen permissions,
 * writes a tag through SignChangeEvent and right-clicks the sign through PlayerInteractEvent. The
 * tests then check the blue tag, the one message caught by the overridden sendMessage, and the
 * player's changed state. The last test checks that a missing permission, a wrong tag, a left
 * click or a block that is no sign each give no message.
 */
package com.Dordatec.ESigns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SignsTest{
	/**
	 * Its spawn at (0, 64, 0) differs from the join location (100, 64, 100), so the spawn test can
	 * tell that a teleport happened.
	 */
	private final World world = new World(new Location(0, 64, 0));
	/**
	 * JUnit makes a new instance for each test method, so this list starts empty in every test.
	 */
	private final List<String> sent = new ArrayList<>();

	@BeforeAll
	static void enable(){ new Esigns().onEnable(); }

	/**
	 * The server's online list is static and shared by every test, so this leaves only the players
	 * the test itself joins.
	 */
	@BeforeEach
	void noOneOnline(){ Bukkit.getServer().getOnlinePlayers().clear(); }

	private Player join(String... permissions){
		// The override records messages instead of printing them, so tests can compare exactly
		// what was sent.
		Player player = new Player("Steve", world, new Location(100, 64, 100), permissions){
			@Override
			public void sendMessage(String message){ sent.add(message); }
		};
		Bukkit.getServer().getOnlinePlayers().add(player);
		return player;
	}

	/**
	 * For example, signer("heal") grants both esigns.sign.heal.create and esigns.sign.heal.use.
	 */
	private Player signer(String tag){ return join("esigns.sign." + tag + ".create", "esigns.sign." + tag + ".use"); }

	// The player writes text on the sign's first line, which then holds the event's line.
	private String write(Player player, Sign sign, String text){
		SignChangeEvent event = new SignChangeEvent(player, new String[]{text, "", "", ""});
		Bukkit.getServer().getPluginManager().callEvent(event);
		// The line is copied back after the event so a later click sees whatever the listener
		// changed it to.
		sign.setLine(0, event.getLine(0));
		return event.getLine(0);
	}

	private void click(Player player, BlockState state, Action action){
		Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(player, action, new Block(state)));
	}

	// The player writes the tag in upper case, sees it turn blue, right-clicks it and gets the message.
	private void use(Player player, String tag, String message){
		Sign sign = new Sign();
		// Writing "[HEAL]" must still come back as blue "[Heal]", which shows the tag is matched
		// ignoring case.
		assertEquals(ChatColor.BLUE + tag, write(player, sign, tag.toUpperCase()));
		click(player, sign, Action.RIGHT_CLICK_BLOCK);
		// Exactly one message is expected, so a missing or doubled message fails.
		assertEquals(List.of(ChatColor.BLUE + message), sent);
	}

	@Test
	void healSignHeals(){
		Player player = signer("heal");
		// The default maximum of 20, and one below and above it, are each filled.
		for (double max : new double[]{20, 10, 40}){
			// use compares the whole list, so each round starts empty.
			sent.clear();
			player.setMaxHealth(max);
			// Health is set after the maximum so that 1 is in range; healing must then reach the
			// new maximum, for example 40 rather than 20.
			player.setHealth(1);
			use(player, "[Heal]", "You were healed!");
			assertEquals(max, player.getHealth());
		}
	}

	@Test
	void feedSignFeeds(){
		Player player = signer("feed");
		// Starting at 0 means a level of 20 can only come from the sign.
		player.setFoodLevel(0);
		use(player, "[Feed]", "You were fed!");
		assertEquals(20, player.getFoodLevel());
	}

	@Test
	void creativeSignSetsCreative(){
		Player player = signer("creative");
		use(player, "[Creative]", "You were set to creative mode!");
		assertEquals(GameMode.CREATIVE, player.getGameMode());
	}

	@Test
	void survivalSignSetsSurvival(){
		Player player = signer("survival");
		// Starting in creative means survival afterwards can only come from the sign.
		player.setGameMode(GameMode.CREATIVE);
		use(player, "[Survival]", "You were set to survival mode!");
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
	}

	@Test
	void adventureSignSetsAdventure(){
		Player player = signer("adventure");
		use(player, "[Adventure]", "You were set to Adventure mode!");
		assertEquals(GameMode.ADVENTURE, player.getGameMode());
	}

	@Test
	void spawnSignTeleportsToTheWorldsSpawn(){
		Player player = signer("spawn");
		use(player, "[Spawn]", "You were teleported to spawn!");
		assertEquals(world.getSpawnLocation(), player.getLocation());
	}

	@Test
	void vanishSignHidesFromOthersOnline(){
		// The other player joins with no permissions and watches from outside.
		Player other = join(), player = signer("vanish");
		use(player, "[Vanish]", "You have vanished!");
		assertFalse(other.canSee(player));
	}

	@Test
	void visibleSignShowsToOthersOnline(){
		Player other = join(), player = signer("visible");
		// Hiding first means visibility afterwards can only come from the sign.
		other.hidePlayer(player);
		use(player, "[Visible]", "You are now visible!");
		assertTrue(other.canSee(player));
	}

	@Test
	void signsRefuseWithoutPermissionTagOrRightClickOnABlueSign(){
		for (String tag : new String[]{"Heal", "Feed", "Creative", "Survival", "Adventure", "Spawn", "Vanish", "Visible"}){
			// Each player holds only one of the two permissions, and the capitalised tag still
			// matches because the stub compares permission nodes ignoring case.
			Player user = join("esigns.sign." + tag + ".use"), maker = join("esigns.sign." + tag + ".create");
			Sign sign = new Sign();
			// The writer lacks create permission, so the line stays plain and the click below
			// finds no blue tag.
			assertEquals("[" + tag + "]", write(user, sign, "[" + tag + "]"));
			click(user, sign, Action.RIGHT_CLICK_BLOCK);
			// A tag with extra text is not matched and stays as written.
			assertEquals("[" + tag + "]s", write(maker, sign, "[" + tag + "]s"));
			// The writer has create permission, so this line does turn blue, and only the missing
			// use permission stops the next click.
			write(maker, sign, "[" + tag + "]");
			click(maker, sign, Action.RIGHT_CLICK_BLOCK);
			// A left click on the blue sign must do nothing even for a player allowed to use it.
			click(user, sign, Action.LEFT_CLICK_BLOCK);
			// A block whose state is no Sign is ignored.
			click(user, new BlockState(), Action.RIGHT_CLICK_BLOCK);
			// Every sign sends its message where it acts, so no message means nothing was done.
			assertEquals(List.of(), sent, tag);
		}
	}
}
