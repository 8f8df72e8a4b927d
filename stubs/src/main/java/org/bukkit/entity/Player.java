// Stand-in for Bukkit, written for this project.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
	boolean op;
	public Location location;
	public double health = 20;
	int food = 20;
	int level;
	float exp;
	Scoreboard scoreboard = new Scoreboard();
	PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op, Location location) {
		super(name);
		this.op = op;
		this.location = location;
	}

	/**
	 * Grants every permission exactly when the player is op, unlike Bukkit, which also checks
	 * permissions set on the player.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendTitle(String title, String subtitle) {
		Bukkit.getServer().print("[" + getName() + "] title: " + title + " | " + subtitle);
	}

	public boolean teleport(Location location) {
		this.location = location;
		Bukkit.getServer().print("[" + getName() + "] teleported to " + location);
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * No range check, unlike Bukkit, which throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack hand = inventory.getContents()[0];
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}

	public String toString() {
		return "level " + level + ", health " + health + ", food " + food + ", at " + location + ", inventory " + inventory + ", sidebar " + scoreboard;
	}
}
