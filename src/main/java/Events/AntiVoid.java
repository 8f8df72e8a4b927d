package Events;

import hu.torralio.MLGRush;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * A player of the arena who falls below y 0 is brought back to their team spawn, or to the lobby.
 */
public class AntiVoid implements Listener {
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(e.getTo().getY() >= 0) return;
		if(MLGRush.methods.in_game.contains(p)) {
			if(p == MLGRush.methods.p1) {
				MLGRush.methods.RedTeamTeleport(p);
			}
			if(p == MLGRush.methods.p2) {
				MLGRush.methods.BlueTeamTeleport(p);
			}
		}else if(MLGRush.methods.in_lobby.contains(p)) {
			p.teleport(MLGRush.methods.GetLocation("lobby"));
		}
	}
}
