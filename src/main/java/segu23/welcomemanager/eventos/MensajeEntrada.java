/*
 * On every player join, when message.activated in the plugin config is true, reads the
 * join-message list from plugin.messages and hands each line, with the player's name filled in, to
 * Mensajes.Player for that player.
 */
package segu23.welcomemanager.eventos;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import segu23.welcomemanager.Mensajes;
import segu23.welcomemanager.WelcomeManager;

//Envía el mensaje de bienvenida (join-message de messages.yml) al jugador que entra al servidor.
public class MensajeEntrada implements Listener {
	private WelcomeManager plugin;
	public MensajeEntrada(WelcomeManager plugin) {
		this.plugin = plugin;
	}
	
	//Evento principal.
	@EventHandler
	public void entradaMensaje(PlayerJoinEvent event) {
		Player jugador = event.getPlayer(); //Jugador.
		
		if(plugin.getConfig().getBoolean("message.activated")) { //Si envía el mensaje.
			List<String> mensaje = plugin.messages.getFile().getStringList("join-message"); //Líneas del mensaje.
			// A missing or empty join-message list sends nothing; lines go out in the order the
			// file lists them.
			for(int linea = 0; linea < mensaje.size(); linea++) {
				// %player% is replaced with the joining player's name.
				Mensajes.Player(mensaje.get(linea).replace("%player%", jugador.getName()), jugador);
			}
		}
	}
}
