/*
 * Tags signs whose first line reads [Heal] in blue, and restores a player who right-clicks such a
 * sign to full health.
 */
package com.Dordatec.ESigns;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class HealSign implements Listener{

	@EventHandler
	public void onSignChange(SignChangeEvent e){
        // Without the create permission the sign text stays uncolored, so the interact check below
        // never matches it.
        if (!e.getPlayer().hasPermission("Esigns.sign.heal.create")) return;
		if(!e.getLine(0).equalsIgnoreCase("[Heal]"))return;
		e.setLine(0, ChatColor.BLUE + "[Heal]");
	}
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("Esigns.sign.heal.use")) return;
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		Sign s;
		// The state is read again for the cast. Non-sign blocks skip the heal.
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			// The comparison includes the blue color prefix written by onSignChange.
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Heal]")) return;
			// Health back to the player's own maximum.
			e.getPlayer().setHealth(e.getPlayer().getMaxHealth());
			e.getPlayer().sendMessage(ChatColor.BLUE + "You were healed!");
		}
		return;
	}
}
