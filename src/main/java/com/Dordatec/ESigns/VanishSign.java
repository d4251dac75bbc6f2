/*
 * Tags signs whose first line reads [Vanish] in blue. A player who right-clicks such a sign is
 * hidden from everyone online at that moment.
 */
package com.Dordatec.ESigns;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class VanishSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.vanish.create"))return;
		if (!e.getLine(0).equalsIgnoreCase("[Vanish]"))return;
		e.setLine(0, ChatColor.BLUE + "[Vanish]");
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.vanish.use"))return;
        // Block right-clicks are the only action with a clicked block.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Sign s;
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Vanish]"))return;
			// Hiding is set per viewer, so each online player hides the clicker. The clicker also
			// appears in this list. Players who join later are not covered by this loop.
			for(Player pl : Bukkit.getServer().getOnlinePlayers()){
				pl.hidePlayer(e.getPlayer());
			}
			e.getPlayer().sendMessage(ChatColor.BLUE + "You have vanished!");
		}	
		return;
	}
}
