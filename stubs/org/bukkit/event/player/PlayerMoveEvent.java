// Bukkit stand-in.
package org.bukkit.event.player;

import lombok.Data;
import org.bukkit.entity.Player;

/**
 * Carries no from or to location, unlike Bukkit's.
 */
@Data
public class PlayerMoveEvent {
	private final Player player;
}
