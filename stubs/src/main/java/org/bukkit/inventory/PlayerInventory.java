// Stand-in for Bukkit, written for this project.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	ItemStack[] items = new ItemStack[36];

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		items = Arrays.copyOf(contents, 36);
	}

	public void clear() {
		items = new ItemStack[36];
	}

	/**
	 * Fills empty slots only; Bukkit also merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot >= 0) items[slot] = item;
		}
	}

	public String toString() {
		List<ItemStack> held = new ArrayList<ItemStack>(Arrays.asList(items));
		held.removeAll(Arrays.asList((ItemStack) null));
		return held.toString();
	}
}
