/*
 * Tags signs whose first line reads [Feed] in blue, and fills the food bar of a player who
 * right-clicks such a sign.
 */
package com.Dordatec.ESigns;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class FeedSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("Esigns.sign.feed.create")) return;
		if (!e.getLine(0).equalsIgnoreCase("[Feed]")) return;
		e.setLine(0, ChatColor.BLUE + "[Feed]");
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.feed.use")) return;
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) { return; }
		Sign s;
		// A clicked block that is not a sign falls through to the final return with no effect.
		if (e.getClickedBlock().getState() instanceof Sign) {
			s = (Sign) e.getClickedBlock().getState();
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Feed]"))return;
			// 20 is the top of the food bar. Only the food level is set here, and saturation is
			// left as it was.
			e.getPlayer().setFoodLevel(20);
			e.getPlayer().sendMessage(ChatColor.BLUE + "You were fed!");
		}
		return;
	}
}
