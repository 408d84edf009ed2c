/*
 * Wraps one YAML file kept in the plugin's data folder: the constructor only fixes the path,
 * registerFile copies the jar's copy when none is there and then loads it, and getFile returns
 * what the last load read, which is null until registerFile or reloadFile has run.
 */
package segu23.welcomemanager;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

//Archivo YML del plugin (como messages.yml) en la carpeta del plugin, copiado desde el jar.
public class YML {
	private WelcomeManager plugin;
	private String nombre; //Nombre del archivo (con .yml).
	private File archivo; //Archivo en la carpeta del plugin.
	private FileConfiguration file; //Contenido cargado.
	public YML(WelcomeManager plugin, String nombre) {
		this.plugin = plugin;
		this.nombre = nombre + ".yml";
		this.archivo = new File(plugin.getDataFolder(), this.nombre);
	}
	
	//Copia el archivo del jar si aún no existe (uno existente se conserva) y lo carga.
	public void registerFile() {
		if(!archivo.exists()) {
			plugin.saveResource(nombre, false);
		}
		reloadFile();
	}
	
	public FileConfiguration getFile() {
		return file;
	}
	
	//Vuelve a leer el archivo desde el disco.
	public void reloadFile() {
		file = YamlConfiguration.loadConfiguration(archivo);
	}
}
