package MapReset;

import hu.torralio.MLGRush;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Break implements Listener {
	
	/**
	 * A block placed during the match needs no record here: WorldBlocks turns it back into air.
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!e.isCancelled() && MLGRush.methods.in_game.contains(e.getPlayer()) && !WorldBlocks.blocks.contains(e.getBlock()) && !BrokenBlocks.blocks.containsKey(e.getBlock())) {
			BrokenBlocks.blocks.put(e.getBlock(), e.getBlock().getType());
		}
	}
}
