// Stand-in for Bukkit, written for this project.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	String displayName;
	DisplaySlot slot;
	Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Other objectives keep the same slot, unlike Bukkit, where one objective holds a slot.
	 */
	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	public String toString() {
		List<String> lines = new ArrayList<String>(scores.keySet());
		lines.sort((a, b) -> scores.get(b) - scores.get(a));
		return displayName + ": " + String.join(" | ", lines);
	}
}
