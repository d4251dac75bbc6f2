/*
 * Tags signs whose first line reads [Visible] in blue. A player who right-clicks such a sign is
 * shown again to everyone online, which undoes a vanish sign.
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

public class VisibleSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.visible.create"))return;
		if (!e.getLine(0).equalsIgnoreCase("[Visible]"))return;
		e.setLine(0, ChatColor.BLUE + "[Visible]");
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.visible.use"))return;
        // The action is checked first because only block right-clicks give getClickedBlock a
        // block.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Sign s;
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			// Only a sign line with the blue color code set by onSignChange matches.
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Visible]"))return;
			// showPlayer reverses the per-viewer hiding that VanishSign applies. Players hidden by
			// a viewer who has since left are not reached by this loop.
			for(Player pl : Bukkit.getServer().getOnlinePlayers()){
				pl.showPlayer(e.getPlayer());
			}
			e.getPlayer().sendMessage(ChatColor.BLUE + "You are now visible!");
		}	
		return;
	}
}
