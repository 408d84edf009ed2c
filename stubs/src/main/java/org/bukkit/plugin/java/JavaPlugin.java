// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
	// Ya responden en el constructor: el servidor que carga el plugin, su plugin.yml y su carpeta.
	private final Server server = Bukkit.getServer();
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final File dataFolder = new File(server.getWorldContainer(), "plugins/" + description.getName());
	private FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return dataFolder; }
	public Server getServer() { return server; }
	public Command getCommand(String nombre) { return server.getPluginCommand(nombre); }
	public InputStream getResource(String nombre) { return getClass().getClassLoader().getResourceAsStream(nombre); }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	// config.yml de la carpeta, con el config.yml del jar como valores por defecto.
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		FileConfiguration defaults = new YamlConfiguration();
		defaults.load(new InputStreamReader(getResource("config.yml"), StandardCharsets.UTF_8));
		config.setDefaults(defaults);
	}

	/**
	 * Write errors throw here; Bukkit's saveConfig logs them.
	 */
	public void saveConfig() { getConfig().save(new File(dataFolder, "config.yml")); }

	// Copia el recurso del jar a la carpeta; un archivo que ya existe sólo se reemplaza si se pide.
	public void saveResource(String nombre, boolean reemplazar) {
		File destino = new File(dataFolder, nombre);
		if (reemplazar || !destino.exists()) {
			// A resource missing from the jar fails on a null stream; Bukkit throws
			// IllegalArgumentException.
			try (InputStream entrada = getResource(nombre)) {
				destino.getParentFile().mkdirs();
				Files.copy(entrada, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
