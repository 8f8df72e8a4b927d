/*
 * Turns signs into join signs and starts games from them. When a sign is written with [MLGRush] on
 * its first line, its top three lines are replaced by configured text. Right-clicking a sign whose
 * first line equals the configured first line calls StartGames for the clicker.
 */
package Events;

import hu.torralio.MLGRush;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignJoin implements Listener {
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if(e.getLine(0).equalsIgnoreCase("[MLGRush]")) {
			e.setLine(0, MLGRush.yaml.getString("Sign_First_Line").replace("&", "§"));
			e.setLine(1, MLGRush.yaml.getString("Sign_Second_Line").replace("&", "§"));
			e.setLine(2, MLGRush.yaml.getString("Sign_Third_Line").replace("&", "§"));
		}
	}
	@EventHandler
	public void onPlayer(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		// Blocks that are not signs are skipped before the cast below.
		if(e.getClickedBlock().getState() instanceof Sign == false) return;
		Sign s = (Sign) e.getClickedBlock().getState();
		if(s.getLine(0).equalsIgnoreCase(MLGRush.yaml.getString("Sign_First_Line").replace("&", "§"))) {
			MLGRush.methods.StartGames(p);
		}
	}

}
