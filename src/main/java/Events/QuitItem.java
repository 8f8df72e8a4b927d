/*
 * Lets a player leave the arena by right-clicking with a slime ball whose display name matches the
 * configured Quit_ItemName, after & is turned into § colour codes. After leaving, every lobby
 * player's scoreboard is removed and set again.
 */
package Events;

import hu.torralio.MLGRush;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class QuitItem implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onTouch(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action a = e.getAction();
		ItemMeta meta = p.getItemInHand().getItemMeta();
		Material m = p.getItemInHand().getType();
		if(a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK) {
			if(m == Material.SLIME_BALL) {
				// The name match ignores case, and the item must carry a display name, so an
				// unnamed slime ball does nothing.
				if(meta.hasDisplayName() && meta.getDisplayName().equalsIgnoreCase(MLGRush.yaml.getString("Quit_ItemName").replace("&", "§"))) {
					MLGRush.methods.LeaveArena(p);
					for(Player rem : MLGRush.methods.in_lobby) {
						MLGRush.methods.RemoveScoreboard(rem);
						MLGRush.methods.SetScoreboard(rem);
					}
				}
			}
		}
	}
}
