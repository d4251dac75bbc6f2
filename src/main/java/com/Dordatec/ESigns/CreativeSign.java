/*
 * Tags signs whose first line reads [Creative] in blue, and puts a player who right-clicks such a
 * sign into creative mode.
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

public class CreativeSign implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e){
        if (!e.getPlayer().hasPermission("ESigns.sign.Creative.create")) return;
		if (!e.getLine(0).equalsIgnoreCase("[Creative]"))return;
		e.setLine(0, ChatColor.BLUE + "[Creative]");
	}
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("Esigns.sign.creative.use")) return;

        // Only block right-clicks carry a clicked block to inspect below.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
		}
		Sign s;
		if(e.getClickedBlock().getState() instanceof Sign){
			s = (Sign) e.getClickedBlock().getState();
			// Only a line with the blue color code from onSignChange matches, so a plain
			// [Creative] typed by someone without the create permission does nothing.
			if(!s.getLine(0).equalsIgnoreCase(ChatColor.BLUE + "[Creative]")) return;
			e.getPlayer().setGameMode(GameMode.CREATIVE);
			e.getPlayer().sendMessage(ChatColor.BLUE + "You were set to creative mode!");
		}
		return;
	}
}
