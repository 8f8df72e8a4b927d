package MapReset;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Blocks of the arena broken during a match, with the type they had.
 */
public class BrokenBlocks implements Listener {
	
	public static HashMap<Block, Material> blocks = new HashMap<Block, Material>();
	
	/**
	 * One arena is tracked, so everything recorded is put back, whichever player it is called for.
	 */
	public static void reset(Player p, World world) {
		for(Map.Entry<Block, Material> b : blocks.entrySet()) {
			b.getKey().setType(b.getValue());
		}
		blocks.clear();
	}
}
