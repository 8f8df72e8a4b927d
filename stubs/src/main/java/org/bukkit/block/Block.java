// Stand-in for Bukkit, written for this project.
package org.bukkit.block;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	World world;
	int x, y, z;
	Material type = Material.AIR;
	public String[] lines = { "", "", "", "" };

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Only stores the type; Bukkit's setType also applies physics.
	 */
	public void setType(Material type) {
		this.type = type;
	}

	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(lines.clone()) : new BlockState();
	}

	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z + " " + type + (type == Material.SIGN_POST ? " " + Arrays.toString(lines) : "");
	}
}
