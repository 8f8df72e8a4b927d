/*
 * Scores a point when a player in the match breaks a bed. Such a break is cancelled, so the bed
 * stays. The broken block is matched against the red_bed and blue_bed places in the plugin config.
 * Breaking the other team's bed raises the breaker's team counter in MLGRush, shows a title to
 * each player in game and sends p1 and p2 back to their spawns.
 */
package Events;

import hu.torralio.MLGRush;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BedBreak implements Listener {
	
	String prefix = "§6§lMLG RUSH §e§l>> §7";
	
	MLGRush plugin;
	
	public BedBreak(MLGRush plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * A bed has two halves and the stored place is where the op stood, so any block within one
	 * block of it counts as that bed.
	 */
	boolean IsBed(Block b, String bed) {
		// Example: blue_bed stored at 0 60 -22 and a broken block at 0 60 -21 differ by 0, 0 and
		// 1, so the block matches; a block at 0 60 -24 differs by 2 in z and does not.
		return b.getWorld().getName().equals(plugin.getConfig().getString(bed + ".world"))
				&& Math.abs(b.getX() - plugin.getConfig().getInt(bed + ".x")) <= 1
				&& Math.abs(b.getY() - plugin.getConfig().getInt(bed + ".y")) <= 1
				&& Math.abs(b.getZ() - plugin.getConfig().getInt(bed + ".z")) <= 1;
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		if(b.getType() != Material.BED_BLOCK || !MLGRush.methods.in_game.contains(p)) return;
		// The beds stay for the next point.
		e.setCancelled(true);
		boolean red = IsBed(b, "red_bed");
		boolean blue = IsBed(b, "blue_bed");
		// p1 plays red and p2 blue, so these are each player's own bed: the break stays cancelled
		// and only a message is sent.
		if((red && p == MLGRush.methods.p1) || (blue && p == MLGRush.methods.p2)) {
			p.sendMessage(prefix + MLGRush.yaml.getString("Cannot_Break_Bed").replace("&", "§"));
		}else if(blue) {
			MLGRush.red_point++;
			p.sendMessage(prefix + MLGRush.yaml.getString("Broke_Blue_Bed").replace("&", "§"));
			Scored("Red");
		}else if(red) {
			MLGRush.blue_point++;
			p.sendMessage(prefix + MLGRush.yaml.getString("Broke_Red_Bed").replace("&", "§"));
			Scored("Blue");
		}
	}
	
	void Scored(String team) {
		for(Player game : MLGRush.methods.in_game) {
			game.sendTitle(MLGRush.yaml.getString(team + "_Scored_Title").replace("&", "§"), MLGRush.yaml.getString(team + "_Scored_Subtitle").replace("&", "§"));
		}
		MLGRush.methods.RedTeamTeleport(MLGRush.methods.p1);
		MLGRush.methods.BlueTeamTeleport(MLGRush.methods.p2);
	}
}
