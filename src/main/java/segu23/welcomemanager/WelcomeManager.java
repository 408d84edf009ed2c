package segu23.welcomemanager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import segu23.welcomemanager.eventos.ItemEntrada;
import segu23.welcomemanager.eventos.MensajeEntrada;
import segu23.welcomemanager.eventos.SonidoEntrada;
import segu23.welcomemanager.eventos.TeleportEntrada;

//Clase principal del plugin, con variables de acceso global.
public class WelcomeManager extends JavaPlugin {
	/**
	 * Created with the plugin instance; the file is only registered in onEnable.
	 */
	public YML messages = new YML(this, "messages");

	/**
	 * Field initializers run at construction, so the description, version and name are read then.
	 */
	PluginDescriptionFile pdffile = getDescription(); //Archivo de descripción.
	public String version = pdffile.getVersion();  //Versión del plugin (según archivo de descripción).
	public String nombre = ChatColor.GREEN + "[" + pdffile.getName() + "]"; //Nombre del plugin (según archivo de descripción).
	
	public String rutaConfig;
	
	//Al activarse, establece los comandos, clases de configuración y eventos.
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.WHITE + " El plugin ha sido activado." + ChatColor.AQUA + "[version: " + version + "]"); //Tareas de carga:
		
		// Messages are registered before config.yml, and listeners last, so handlers run only
		// after both files are set up.
		registrarComandos();
		messages.registerFile();
		registerConfig();
		registerEvents();
	}
	
	//Al desactivarse el plugin, envía un mensaje a consola de su desactivación.
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.DARK_RED + " El plugin ha sido desactivado" + ChatColor.AQUA + "[version: " + version + "]"); //Tareas de desactivación
	}
	
	public void registrarComandos(){
		//Registra los comandos definidos en 'segu23.welcomemanager.Principal'.
		getCommand("wm").setExecutor(new Principal(this));
		getCommand("welcomemanager").setExecutor(new Principal(this));
	}
	
	//Registra el archivo de configuración (config.yml) y su información.
	public void registerConfig(){
		File config = new File(this.getDataFolder(), "config.yml");
		// rutaConfig is only set once registerConfig has run.
		rutaConfig = config.getPath();
		
		// Defaults are copied and saved only when config.yml is missing; an existing file is kept
		// as it is.
		if(!config.exists()){
			this.getConfig().options().copyDefaults(true);
			this.saveConfig();
		}
	}
	
	//Registra los eventos (clases con el EventHandler).
	public void registerEvents(){
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MensajeEntrada(this), this);
		pm.registerEvents(new ItemEntrada(this), this);
		pm.registerEvents(new TeleportEntrada(this), this);
		pm.registerEvents(new SonidoEntrada(this), this);
	}
}
