package segu23.welcomemanager.eventos;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import segu23.welcomemanager.WelcomeManager;

/*Reproduce un sonido al entrar el jugador al servidor
 * al igual que en 'TeleportEntrada' usa PlayerJoinEvent.
 */
public class SonidoEntrada implements Listener {
	private WelcomeManager plugin;
	public SonidoEntrada(WelcomeManager plugin) {
		this.plugin = plugin;
	}
	
	//Evento principal:
	@EventHandler
	public void entradaSonido(PlayerJoinEvent event) {
		FileConfiguration config = plugin.getConfig();//Archivo de configuración.
		Player jugador = event.getPlayer(); //Jugador.
		
		// No sound plays unless sound.activated is true.
		if(config.getBoolean("sound.activated")) { //Si reproduce el sonido.
		    // The sound is named by the sound.sound string and is heard only by this player, at
		    // volume 100 and pitch 100.
		    jugador.playSound(jugador.getLocation(), config.getString("sound.sound"), 100, 100); //Hace que el jugador escuche el sonido.
		}
	}
}
