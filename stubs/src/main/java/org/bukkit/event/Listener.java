// Stand-in for Bukkit, written for this project.
package org.bukkit.event;

public interface Listener {
}
