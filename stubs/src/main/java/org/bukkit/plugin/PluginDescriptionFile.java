// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class PluginDescriptionFile {
	private final Map<String, Object> datos;

	/**
	 * Absent name, version or main reads "null"; Bukkit throws.
	 */
	public PluginDescriptionFile(InputStream entrada) { datos = new Yaml().load(entrada); }
	public String getName() { return String.valueOf(datos.get("name")); }
	public String getVersion() { return String.valueOf(datos.get("version")); }
	public String getMain() { return String.valueOf(datos.get("main")); }
	public Map<String, Object> getCommands() { return (Map<String, Object>) datos.get("commands"); }
}
