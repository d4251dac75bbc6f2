/*
 * Turns a "[Spawn]" first line blue when a permitted player writes a sign, and moves a permitted
 * player who right-clicks a sign with that blue line to their own world's spawn.
 */
package com.Dordatec.ESigns;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Teleports players who right-click a blue [Spawn] sign to the spawn of their own world.
 */
public class SpawnSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.spawn.create"))return;
		if (!e.getLine(0).equalsIgnoreCase("[Spawn]"))return;
		// Any case is accepted here, but the line is rewritten in this one form, which is the form
		// the click check looks for.
		e.setLine(0, ChatColor.BLUE + "[Spawn]");
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.spawn.use"))return;
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Sign s;
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			// Only a sign recoloured by a permitted writer passes, so a plain "[Spawn]" line does
			// nothing.
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Spawn]"))return;
			e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
			e.getPlayer().sendMessage(ChatColor.BLUE + "You were teleported to spawn!");
		}
		return;
	}
}
