// Stand-in for the Bukkit server: loads the plug-in jars it is given, then reads console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {
	private final File carpeta;
	private final Map<String, Command> comandos = new HashMap<>();
	private final Map<String, Player> jugadores = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	public final List<String> consola = new ArrayList<>(); // Lo que la consola recibe.

	public Server(File carpeta) {
		this.carpeta = carpeta;
		Bukkit.setServer(this);
	}

	public File getWorldContainer() { return carpeta; }
	/**
	 * Only world and world_nether exist, as a new World per call; Bukkit returns the one loaded
	 * world.
	 */
	public World getWorld(String nombre) { return nombre.matches("world|world_nether") ? new World(nombre) : null; }
	/**
	 * Exact name only; Bukkit's getPlayer also matches a name prefix, ignoring case.
	 */
	public Player getPlayer(String nombre) { return jugadores.get(nombre); }
	public PluginManager getPluginManager() { return pluginManager; }
	public Command getPluginCommand(String nombre) { return comandos.get(nombre); }
	/**
	 * Each call makes a new sender that records and prints text; Bukkit returns one console sender
	 * object.
	 */
	public CommandSender getConsoleSender() { return texto -> { consola.add(texto); System.out.println(texto); }; }

	public static void main(String[] args) throws Exception {
		Server servidor = new Server(new File("."));
		for (String jar : args) {
			servidor.cargar(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		}
		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in));
		for (String linea; (linea = entrada.readLine()) != null && !linea.trim().equals("stop");) {
			try {
				servidor.linea(linea);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		servidor.linea("stop");
	}

	// Lee plugin.yml, registra sus comandos, crea la clase principal con el cargador del jar y la activa.
	public void cargar(ClassLoader cargador) throws ReflectiveOperationException {
		PluginDescriptionFile descripcion = new PluginDescriptionFile(cargador.getResourceAsStream("plugin.yml"));
		for (String comando : descripcion.getCommands().keySet()) {
			comandos.put(comando, new Command());
		}
		JavaPlugin plugin = Class.forName(descripcion.getMain(), true, cargador).asSubclass(JavaPlugin.class).newInstance();
		plugins.add(plugin);
		plugin.onEnable();
	}

	// Una línea de la consola: "/comando ...", "NOMBRE /comando ...", join, perm, tp, clear, look o stop.
	public void linea(String linea) {
		String[] p = linea.trim().split(" +");
		boolean orden = p[0].matches("join|perm|tp|clear|look");
		Player jugador = jugadores.get(p[orden ? 1 : 0]);
		if (p[0].equals("stop")) {
			plugins.forEach(JavaPlugin::onDisable);
		} else if (p[0].startsWith("/")) {
			comando(getConsoleSender(), p, 0);
		} else if (p[0].equals("join")) {
			if (jugador == null) {
				jugadores.put(p[1], jugador = new Player(p[1], new Location(getWorld("world"), 0.5, 64, 0.5, 0, 0)));
			} else {
				jugador.jugadoAntes = true;
			}
			pluginManager.callEvent(new PlayerJoinEvent(jugador));
		} else if (jugador == null) {
			System.out.println("Unknown player or line: " + linea);
		} else if (!orden) {
			comando(jugador, p, 1);
		} else if (p[0].equals("perm")) {
			jugador.permisos.add(p[2]);
		} else if (p[0].equals("tp")) {
			jugador.teleport(new Location(getWorld(p[2]), Double.valueOf(p[3]), Double.valueOf(p[4]), Double.valueOf(p[5]), Float.valueOf(p[6]), Float.valueOf(p[7])));
		} else if (p[0].equals("clear")) {
			jugador.getInventory().contenido.clear();
		} else {
			Location l = jugador.getLocation();
			System.out.println(p[1] + " at " + l + " yaw " + l.getYaw() + " pitch " + l.getPitch() + " holds " + jugador.getInventory().contenido);
		}
	}

	private void comando(CommandSender sender, String[] p, int i) {
		Command comando = comandos.get(p[i].substring(1).toLowerCase());
		if (comando == null) {
			System.out.println("Unknown command: " + p[i]);
		} else {
			comando.execute(sender, p[i].substring(1), Arrays.copyOfRange(p, i + 1, p.length));
		}
	}
}
