// Bukkit stand-in.
package org.bukkit;

import lombok.*;

/**
 * Only the six-argument constructor exists in this stub, unlike Bukkit, which also offers one
 * without yaw and pitch.
 */
@Data
@AllArgsConstructor
public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}
}
