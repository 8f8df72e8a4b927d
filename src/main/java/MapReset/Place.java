package MapReset;

import hu.torralio.MLGRush;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Place implements Listener {
	
	/**
	 * A block broken earlier in the match stays with BrokenBlocks, which knows its old type.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!e.isCancelled() && MLGRush.methods.in_game.contains(e.getPlayer()) && !BrokenBlocks.blocks.containsKey(e.getBlock())) {
			WorldBlocks.blocks.add(e.getBlock());
		}
	}
}
