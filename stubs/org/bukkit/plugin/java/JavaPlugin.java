// Bukkit stand-in: starts from config.yml, as on a first run.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import lombok.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	@Getter
	private final YamlConfiguration config = YamlConfiguration.loadConfiguration(
			new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	@SneakyThrows
	public void saveConfig() {
		// The folder is named from the class here, while Bukkit uses the plugin.yml name.
		File folder = new File("plugins", getClass().getSimpleName());
		folder.mkdirs();
		config.save(new File(folder, "config.yml"));
	}
}
