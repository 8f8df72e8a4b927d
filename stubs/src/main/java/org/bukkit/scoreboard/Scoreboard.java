// Stand-in for Bukkit, written for this project.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	List<Objective> objectives = new ArrayList<Objective>();

	/**
	 * Name and criteria are ignored, unlike Bukkit, which rejects a name already in use.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	public String toString() {
		for (Objective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) return objective.toString();
		}
		return "none";
	}
}
