/*
 * Starts and stops the plugin in a fresh folder, expecting only its enable and disable console
 * lines and config.yml and messages.yml equal as YAML data to the jar's copies, then rewrites both
 * and loads the plugin again to show they are left exactly as written.
 */
package segu23.welcomemanager;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.junit.*;
import org.yaml.snakeyaml.*;

public class ArranqueTest extends PruebaServidor {
	@Test
	public void escribeLosArchivosPorDefectoSinTocarLosQueExisten() throws Exception {
		arrancar(null);
		servidor.linea("stop");
		assertEquals(Arrays.asList("§a[WelcomeManager]§f El plugin ha sido activado.§b[version: 1.0]", "§a[WelcomeManager]§4 El plugin ha sido desactivado§b[version: 1.0]"), servidor.consola);
		Yaml yaml = new Yaml();
		assertEquals((Object) yaml.load(getClass().getResourceAsStream("/config.yml")), yaml.load(leer("config.yml")));
		assertEquals((Object) yaml.load(getClass().getResourceAsStream("/messages.yml")), yaml.load(leer("messages.yml")));
		//Al volver a arrancar, los archivos que ya existen se conservan tal cual.
		escribir("config.yml", "message:\n  activated: false\n");
		escribir("messages.yml", "prefix: WM\n");
		// Two levels above the plugin folder is the root arrancar made, so this second server
		// loads over the same files.
		new Server(carpeta.getParentFile().getParentFile()).cargar(getClass().getClassLoader());
		assertEquals("message:\n  activated: false\n", leer("config.yml"));
		assertEquals("prefix: WM\n", leer("messages.yml"));
	}
}
