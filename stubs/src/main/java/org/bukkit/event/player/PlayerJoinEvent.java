// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerJoinEvent {
	private final Player jugador;

	public PlayerJoinEvent(Player jugador) { this.jugador = jugador; }
	public Player getPlayer() { return jugador; }
}
