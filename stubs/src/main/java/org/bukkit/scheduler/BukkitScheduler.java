// Stand-in for Bukkit, written for this project.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	long tick;
	List<Runnable> tasks = new ArrayList<Runnable>();
	List<long[]> times = new ArrayList<long[]>();

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] { tick + delay, period });
		return tasks.size();
	}

	/**
	 * Tasks run only when this is called, unlike Bukkit, whose server ticks itself.
	 */
	public void tick(int ticks) {
		for (int t = 0; t < ticks; t++) {
			tick++;
			for (int i = 0; i < tasks.size(); i++) {
				long[] time = times.get(i);
				if (time[0] > tick) continue;
				time[0] = tick + time[1];
				try {
					tasks.get(i).run();
				} catch (RuntimeException e) {
					Bukkit.getServer().print("Task " + (i + 1) + " threw " + e);
				}
			}
		}
	}
}
