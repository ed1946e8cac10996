// Bukkit stand-in.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;
import lombok.SneakyThrows;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Map<String, World> worlds = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	@SneakyThrows
	public void callEvent(Object event) {
		// Handlers run with no priority order, unlike Bukkit.
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public static World getWorld(String name) {
		// Any name makes a world here, while Bukkit gives null for a world that isn't loaded.
		return worlds.computeIfAbsent(name, World::new);
	}

	@SneakyThrows
	public static void main(String[] args) {
		String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
		((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
	}
}
