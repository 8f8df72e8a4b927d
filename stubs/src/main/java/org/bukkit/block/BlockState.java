// Stand-in for Bukkit, written for this project.
package org.bukkit.block;

public class BlockState {
}
