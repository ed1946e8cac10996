/*
 * Saves players from the void on a Bukkit server. Move events record where each player last stood
 * on the ground over a non-air block. Damage to a player at or below y = 0 is cancelled, and the
 * player is teleported either to that recorded spot or to a spawn point saved by the setvoidspawn
 * command. The config file holds that spawn point and the options.
 */
package z3.antivoid.core;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiVoid extends JavaPlugin implements Listener {

	/**
	 * Holds each player's location from the last move where they were on the ground over a non-air
	 * block; PlayerMove fills it and onHit reads it.
	 */
	private HashMap<Player, Location> lastSolidBlock = new HashMap<>();

	@Override
	public void onEnable() {
		// Merges default keys into the loaded config, and saveConfig writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
    public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		// Returns true for this label even when the sender is not a player, who then gets no
		// message; any other label returns false.
		if (commandLabel.equals("setvoidspawn")) {
	           if (s instanceof Player){
	           if (s.hasPermission("anti.void")) {
	                Player p = (Player) s;
	                // onHit reads these five keys when teleport-last-solid-block is off.
	                getConfig().set("x", p.getLocation().getX());
	                getConfig().set("y", p.getLocation().getY());
	                getConfig().set("z", p.getLocation().getZ());
	                getConfig().set("pitch", p.getLocation().getPitch());
	                getConfig().set("yaw", p.getLocation().getYaw());
	                saveConfig();
	                s.sendMessage("§aSet spawn for AntiVoid.");
	            }else{
	            	s.sendMessage(getConfig().getString("No-Perm"));
	            }
	           }
	            return true;
	   }
		return false;
	}

	@EventHandler
	public void onHit(EntityDamageEvent event) {
		// Any match between the entity's world and a listed world skips all handling.
		for (String world : getConfig().getStringList("disabled-worlds")) {
			if (event.getEntity().getWorld() == Bukkit.getWorld(world))
				return;
		}
		// Any damage cause counts once a player is at or below y = 0.
		if (event.getEntity() instanceof Player
				&& event.getEntity().getLocation().getY() <= 0.0) {
			final Player p = (Player) event.getEntity();
			event.setCancelled(true);
			Location locToTP1;
			Location locToTP2;
			// Builds two targets, one block higher and exact: a saved y of 64 gives 65 now and 64
			// one tick later.
			if (getConfig().getBoolean("teleport-last-solid-block")) {
				locToTP1 = lastSolidBlock.get(p).clone();
				locToTP1.setY(locToTP1.getY() + 1d);
				locToTP2 = lastSolidBlock.get(p);
			} else {
				locToTP1 = new Location(p.getWorld(), getConfig().getDouble(
						"x"), getConfig().getDouble("y") + 1d, getConfig()
						.getDouble("z"), (float) getConfig().getDouble("yaw"),
						(float) getConfig().getDouble("pitch"));
				locToTP2 = new Location(p.getWorld(), getConfig().getDouble(
						"x"), getConfig().getDouble("y"), getConfig()
						.getDouble("z"), (float) getConfig().getDouble("yaw"),
						(float) getConfig().getDouble("pitch"));
			}
			p.teleport(locToTP1);
			final Location locToTP2Final = locToTP2;
			// teleport slightly above first, then onto the exact spot one tick later
			new BukkitRunnable() {

				@Override
				public void run() {
					p.teleport(locToTP2Final);

				}
			}.runTaskLater(this, 1L);
		}
	}

	@EventHandler
	public void PlayerMove(PlayerMoveEvent event) {
		Location loc = event.getPlayer().getLocation();
		// Looks at the block one below the player's position.
		loc.setY(loc.getY() - 1);
		if (event.getPlayer().getWorld().getBlockAt(loc).getType() != Material.AIR) {
			if (event.getPlayer().isOnGround()) {
				lastSolidBlock.put(event.getPlayer(), event.getPlayer().getLocation());
			}
		}
	}

}
