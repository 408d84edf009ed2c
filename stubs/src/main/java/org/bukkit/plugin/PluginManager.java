// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	// Llama a cada método @EventHandler del tipo del evento, en el orden en que se registraron.
	public void callEvent(Object evento) {
		for (Listener listener : listeners) {
			for (Method metodo : listener.getClass().getMethods()) {
				if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes()[0].isInstance(evento)) {
					try {
						metodo.invoke(listener, evento);
					} catch (ReflectiveOperationException e) {
						// Handler exceptions propagate here; Bukkit logs them and keeps calling
						// others.
						throw new RuntimeException(e.getCause());
					}
				}
			}
		}
	}
}
