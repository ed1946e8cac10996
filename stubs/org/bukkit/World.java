// Bukkit stand-in: stone at y 0 to 63.
package org.bukkit;

public record World(String name) {
	public Block getBlockAt(Location at) {
		Material type = at.getY() >= 0 && at.getY() < 64 ? Material.STONE : Material.AIR;
		return () -> type;
	}

	public interface Block {
		Material getType();
	}
}
