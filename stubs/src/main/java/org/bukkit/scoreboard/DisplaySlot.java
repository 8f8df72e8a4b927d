// Stand-in for Bukkit, written for this project.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
