package segu23.welcomemanager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

//Envía un mensaje al jugador especificado, teniendo color alterno de ChatColor.
public class Mensajes {
	public static void Player(String message, Player jugador) {
		// Turns '&' colour codes, such as "&6Hi", into Minecraft colour codes before sending.
		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
}
