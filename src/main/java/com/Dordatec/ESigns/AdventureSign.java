/*
 * Tags signs whose first line reads [Adventure] in blue and switches a player who right-clicks
 * such a sign into adventure mode.
 */
package com.Dordatec.ESigns;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class AdventureSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("ESigns.Sign.Adventure.Create")) return;
        // Any letter case is accepted, but the line is rewritten to one fixed colored form so the
        // interact handler can match it.
        if (!e.getLine(0).equalsIgnoreCase("[Adventure]"))return;
		e.setLine(0, ChatColor.BLUE + "[Adventure]");
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("ESigns.Sign.Adventure.Use")) return;
        // This runs before getClickedBlock is read, so air clicks, which have no clicked block,
        // leave here.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Sign s;
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Adventure]"))return;
			e.getPlayer().setGameMode(GameMode.ADVENTURE);
			e.getPlayer().sendMessage(ChatColor.BLUE + "You were set to Adventure mode!");
		}
		return;
	}
}
