package Events;

import hu.torralio.MLGRush;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class PlayersInLobby implements Listener {
	
	/**
	 * Players in the lobby take no damage. In game, fall damage follows Fall_Damage in
	 * settings.yml.
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(MLGRush.methods.in_lobby.contains(e.getEntity())) {
			e.setCancelled(true);
		}
		if(MLGRush.methods.in_game.contains(e.getEntity()) && e.getCause() == DamageCause.FALL && !MLGRush.yaml2.getBoolean("Fall_Damage")) {
			e.setCancelled(true);
		}
	}
}
