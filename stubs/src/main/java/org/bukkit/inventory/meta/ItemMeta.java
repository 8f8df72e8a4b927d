// Stand-in for Bukkit, written for this project.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	String displayName;
	List<String> lore;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Lore is stored but cannot be read back, unlike Bukkit, which offers getLore.
	 */
	public void setLore(List<String> lore) {
		this.lore = lore;
	}
}
