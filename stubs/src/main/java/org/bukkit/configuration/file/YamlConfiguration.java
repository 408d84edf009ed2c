// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;

public class YamlConfiguration extends FileConfiguration {
	// Un archivo que no existe da una configuración vacía.
	public static YamlConfiguration loadConfiguration(File archivo) {
		try (Reader entrada = archivo.exists() ? Files.newBufferedReader(archivo.toPath()) : new StringReader("")) {
			YamlConfiguration configuracion = new YamlConfiguration();
			configuracion.load(entrada);
			return configuracion;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
