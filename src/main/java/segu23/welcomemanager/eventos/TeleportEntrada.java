package segu23.welcomemanager.eventos;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import segu23.welcomemanager.WelcomeManager;

/* Teletransporta los jugadores al servidor (en su entrada) al punto de spawn.  
 * Y obtiene los datos mediante el uso de PlayerJoinEvent.
 */
public class TeleportEntrada implements Listener {
	private WelcomeManager plugin;
	public TeleportEntrada(WelcomeManager plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void teleportSpawn(PlayerJoinEvent event) {
		Player jugador = event.getPlayer(); //Jugador.
		FileConfiguration config = plugin.getConfig(); //Archivo de configuración.
		
		// Both teleport-on-join and a saved spawn are needed; spawn.x marks that setspawn has
		// stored one.
		if(config.getBoolean("spawn.teleport-on-join") && config.contains("spawn.x")) { //Si teletransporta al jugador al spawn al entrar (y existe una configuración para el punto de este).
			//Datos del punto de spawn.
			double x = config.getDouble("spawn.x");
		    double y = config.getDouble("spawn.y");
		    double z = config.getDouble("spawn.z");
		    float yaw = (float)config.getDouble("spawn.yaw");
		    float pitch = (float)config.getDouble("spawn.pitch");
		    // The same keys written by setspawn are read back, and the world is looked up by its
		    // saved name.
		    World world = plugin.getServer().getWorld(config.getString("spawn.world"));
		    //Punto donde teletransportará al jugador.
		     Location destino = new Location(world, x, y, z, yaw, pitch);
		     // This runs on every join, not only the first.
		     jugador.teleport(destino);
		}
	}
}
