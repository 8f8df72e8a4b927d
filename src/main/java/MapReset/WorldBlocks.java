package MapReset;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Blocks placed during a match. They were air before it.
 */
public class WorldBlocks implements Listener {
	
	public static ArrayList<Block> blocks = new ArrayList<Block>();
	
	/**
	 * One arena is tracked, so everything recorded is put back, whichever player it is called for.
	 */
	public static void reset(Player p, World world) {
		for(Block b : blocks) {
			b.setType(Material.AIR);
		}
		blocks.clear();
	}
}
