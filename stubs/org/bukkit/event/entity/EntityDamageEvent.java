// Bukkit stand-in.
package org.bukkit.event.entity;

import lombok.Data;
import org.bukkit.entity.Player;

/**
 * Holds no cause or damage, unlike Bukkit's event.
 */
@Data
public class EntityDamageEvent {
	private final Player entity;
	private boolean cancelled;
}
