/*
 * Tags signs whose first line reads [Survival] in blue, and switches a player who right-clicks
 * such a sign into survival mode.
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

public class SurvivalSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.survival.create"))return;
		// A sign is only recolored when the typed first line matches [Survival] in any letter
		// case.
		if (!e.getLine(0).equalsIgnoreCase("[Survival]"))return;
		e.setLine(0, ChatColor.BLUE + "[Survival]");
	}
	
	@EventHandler
    public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("esigns.sign.survival.use"))return;
        // Air clicks have no clicked block, so they must leave before getClickedBlock is read.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Sign s;
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			// Only lines carrying the blue color code that onSignChange writes will match.
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Survival]"))return;
			e.getPlayer().setGameMode(GameMode.SURVIVAL);
			e.getPlayer().sendMessage(ChatColor.BLUE + "You were set to survival mode!");
        }
        return;
    }
}
