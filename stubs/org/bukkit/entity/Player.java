// Bukkit stand-in: on ground at whole heights.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Location location;

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean isOnGround() {
		return location.getY() % 1 == 0;
	}

	/**
	 * Returns nothing here, while Bukkit's teleport returns a boolean.
	 */
	public void teleport(Location to) {
		location = to;
	}
}
