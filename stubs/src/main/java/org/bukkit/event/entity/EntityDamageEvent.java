// Stand-in for Bukkit, written for this project.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	/**
	 * Only FALL exists here, unlike Bukkit, which defines many causes.
	 */
	public enum DamageCause {
		FALL
	}

	Player entity;
	DamageCause cause;

	public EntityDamageEvent(Player entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Player getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}
}
