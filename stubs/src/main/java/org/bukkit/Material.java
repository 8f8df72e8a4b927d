// Stand-in for Bukkit, written for this project.
package org.bukkit;

public enum Material {
	AIR, STONE, SANDSTONE, BED_BLOCK, SIGN_POST, STICK, STONE_PICKAXE, SLIME_BALL, DIAMOND
}
