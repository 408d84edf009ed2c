/*
 * Each arrancar gives a test its own temporary root with the plugin folder at
 * plugins/WelcomeManager, builds a Server on it and loads the plugin from the test class path, so
 * tests share no files or players. The helpers work on that folder, run console lines and shape
 * expected messages and locations.
 */
package segu23.welcomemanager;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.junit.*;
import org.junit.rules.*;

//Carga el plugin como el servidor (stand-in de stubs/), cada vez en una carpeta nueva.
public abstract class PruebaServidor {
	@Rule
	public TemporaryFolder carpetas = new TemporaryFolder();
	protected Server servidor;
	protected File carpeta; //Carpeta del plugin.
	
	//Arranca el servidor con el config.yml dado (si no es null).
	protected void arrancar(String config) throws Exception {
		File raiz = carpetas.newFolder();
		carpeta = new File(raiz, "plugins/WelcomeManager");
		if(config != null) {
			// Written before loading, so the plugin's first read of config.yml already sees it.
			escribir("config.yml", config);
		}
		servidor = new Server(raiz);
		servidor.cargar(getClass().getClassLoader());
	}
	
	protected void escribir(String archivo, String texto) throws Exception {
		carpeta.mkdirs();
		Files.write(new File(carpeta, archivo).toPath(), texto.getBytes("UTF-8"));
	}
	
	protected String leer(String archivo) throws Exception {
		return new String(Files.readAllBytes(new File(carpeta, archivo).toPath()), "UTF-8");
	}
	
	//Lo que el jugador recibe por las líneas de la consola.
	protected List<String> recibe(String jugador, String... lineas) {
		// A player whose join is among the lines does not exist yet and counts from zero; after
		// the lines the player must exist.
		int antes = servidor.getPlayer(jugador) == null ? 0 : servidor.getPlayer(jugador).recibido.size();
		for(String linea : lineas) {
			servidor.linea(linea);
		}
		List<String> recibido = servidor.getPlayer(jugador).recibido;
		// Copied because subList is a live view of the received list.
		return new ArrayList<>(recibido.subList(antes, recibido.size()));
	}
	
	//Un mensaje (o lista) de messages.yml como lo envía Principal: con prefijo y colores.
	protected List<String> mensajes(String clave) {
		FileConfiguration messages = YamlConfiguration.loadConfiguration(new File(carpeta, "messages.yml"));
		List<String> lineas = messages.getStringList(clave);
		// A key holding one string gives an empty list, so its single value is used instead.
		if(lineas.isEmpty()) {
			lineas.add(messages.getString(clave));
		}
		lineas.replaceAll(linea -> ChatColor.translateAlternateColorCodes('&', messages.getString("prefix") + " " + linea));
		return lineas;
	}
	
	protected String lugar(String jugador) {
		Location l = servidor.getPlayer(jugador).getLocation();
		return l + " " + l.getYaw() + " " + l.getPitch();
	}
}
