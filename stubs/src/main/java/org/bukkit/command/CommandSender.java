// Stand-in for Bukkit, written for this project.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always true here, unlike Bukkit, which checks the sender's permissions.
	 */
	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}
}
