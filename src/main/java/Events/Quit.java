/*
 * Handles players leaving and joining by removing them from the shared game state in
 * MLGRush.methods: the map entry keyed by name, the lobby and game lists, and the p1/p2 slots. On
 * quit, if a slot is empty, cd is set to -1 and every lobby player gets level 0 and a rebuilt
 * scoreboard. If one player is left in game, that player is sent out of the arena. Joining repeats
 * the cleanup, so entries left from an earlier session are dropped.
 */
package Events;

import java.util.ArrayList;

import MapReset.BrokenBlocks;
import MapReset.WorldBlocks;

import hu.torralio.MLGRush;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {
	
	String prefix = "§6§lMLG RUSH §e§l>> §7";
	
	@EventHandler
	public void onquit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// All steps share one try, so any exception skips the remaining steps. The slot of the
		// player who quits is already empty, so the arena is reset through that player.
		try {
			MLGRush.methods.map.remove(p.getName());
			MLGRush.methods.in_lobby.remove(p);
			MLGRush.methods.in_game.remove(p);
			// This compares object identity, so a slot is cleared only when it holds this same
			// Player object.
			if(MLGRush.methods.getPlayer1() == p) {
				MLGRush.methods.p1 = null;
			}
			if(MLGRush.methods.getPlayer2() == p) {
				MLGRush.methods.p2 = null;
			}
			if(MLGRush.methods.p1 == null || MLGRush.methods.p2 == null) {
				MLGRush.cd = -1;
				for(Player lobby : MLGRush.methods.in_lobby) {
					lobby.setLevel(0);
					MLGRush.methods.RemoveScoreboard(lobby);
					MLGRush.methods.SetScoreboard(lobby);
					BrokenBlocks.reset(p, p.getWorld());
					WorldBlocks.reset(p, p.getWorld());
				}
			}
			if(MLGRush.methods.in_game.size() == 1) {
				// Iterating a copy keeps the loop unaffected if LeaveArena changes in_game while
				// it runs.
				for(Player game : new ArrayList<Player>(MLGRush.methods.in_game)) {
					game.setLevel(0);
					MLGRush.methods.RemoveScoreboard(game);
					MLGRush.methods.SetScoreboard(game);
					MLGRush.methods.LeaveArena(game);
					BrokenBlocks.reset(p, p.getWorld());
					WorldBlocks.reset(p, p.getWorld());
				}
			}
			
		}catch(Exception e1) {
			e1.printStackTrace();
		}
		
	}
	@EventHandler
	public void onjoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();
		try {
			MLGRush.methods.LeaveArena(p);
			MLGRush.methods.map.remove(p.getName());
			MLGRush.methods.in_lobby.remove(p);
			MLGRush.methods.in_game.remove(p);
			if(MLGRush.methods.getPlayer1() == p) {
				MLGRush.methods.p1 = null;
			}
			if(MLGRush.methods.getPlayer2() == p) {
				MLGRush.methods.p2 = null;
			}
		}catch(Exception e1) {}

	}
}
