/*
 * Drives a stub player through move and damage events to check that only an operator can set the
 * void spawn, that falling below height 0 returns the player to it except in disabled worlds, and
 * that teleport-last-solid-block returns them to their last on-ground spot.
 */
package z3.antivoid.core;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class AntiVoidTest {
	private final Player player = new Player();

	private void moveTo(String world, double y) {
		player.location = new Location(Bukkit.getWorld(world), y, y, 2, 45.7f, 9);
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
		if (y < 0)
			Bukkit.getPluginManager().callEvent(new EntityDamageEvent(player));
	}

	@Test
	public void sendsFallingPlayersBack() {
		AntiVoid plugin = new AntiVoid();
		plugin.onEnable();
		moveTo("world", 70);
		plugin.onCommand(player, null, "setvoidspawn", null);
		// The player isn't op yet and a plain sender has no permission, so neither call saves an
		// x.
		assertTrue(plugin.onCommand(new CommandSender(), null, "setvoidspawn", null));
		assertNull(plugin.getConfig().get("x"));
		player.op = true;
		plugin.onCommand(player, null, "setvoidspawn", null);
		Location spawn = player.getLocation();
		moveTo("world", -5);
		assertEquals(spawn, player.location);
		plugin.getConfig().set("disabled-worlds", List.of("end"));
		moveTo("end", -5);
		assertEquals(-5, player.location.getY(), 0);
		plugin.getConfig().set("teleport-last-solid-block", true);
		moveTo("world", 64);
		spawn = player.getLocation();
		// 64.5 counts as off ground, so 64 stays the expected return point.
		moveTo("world", 64.5);
		moveTo("world", -5);
		assertEquals(spawn, player.location);
	}
}
