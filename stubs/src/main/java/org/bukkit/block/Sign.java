// Stand-in for Bukkit, written for this project.
package org.bukkit.block;

public class Sign extends BlockState {
	String[] lines;

	Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
