// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private long now;

	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period){
		long first = now + delay;
		tasks.add(() -> {
			if(now >= first && (now - first) % period == 0){
				task.run();
			}
		});
		return tasks.size();
	}

	/**
	 * Time moves only when tick is called.
	 */
	public void tick(){
		tasks.forEach(Runnable::run);
		now++;
	}
}
