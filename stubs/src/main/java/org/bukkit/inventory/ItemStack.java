// Stand-in for Bukkit, written for this project.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount;
	ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		if (type != Material.AIR) meta = new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	/**
	 * Returns the stored meta itself, unlike Bukkit, which returns a copy, so edits apply without
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public String toString() {
		return type + " x" + amount + (meta.hasDisplayName() ? " " + meta.getDisplayName() : "");
	}
}
