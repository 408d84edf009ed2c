// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	private final String nombre;
	private Location lugar;
	private final PlayerInventory inventario = new PlayerInventory();
	public final Set<String> permisos = new HashSet<>();
	public final List<String> recibido = new ArrayList<>(); // Mensajes y sonidos.
	public boolean jugadoAntes;

	public Player(String nombre, Location lugar) {
		this.nombre = nombre;
		this.lugar = lugar;
	}

	public String getName() { return nombre; }
	public boolean hasPermission(String permiso) { return permisos.contains(permiso); }
	public Location getLocation() { return lugar; }
	public boolean teleport(Location destino) { lugar = destino; return true; }
	public boolean hasPlayedBefore() { return jugadoAntes; }
	public PlayerInventory getInventory() { return inventario; }
	/**
	 * Records the sound as a received line, ignoring volume and pitch; Bukkit plays it and sends
	 * no chat text.
	 */
	public void playSound(Location lugar, String sonido, float volumen, float tono) { sendMessage("sound " + sonido + " at " + lugar); }

	public void sendMessage(String texto) {
		recibido.add(texto);
		System.out.println("[" + nombre + "] " + texto);
	}
}
