/*
 * Joins players under the default config.yml or one written before start and checks each join
 * effect: welcome message and sound, each switchable off, the welcome item given once or whenever
 * it is missing, and teleport to a saved spawn.
 */
package segu23.welcomemanager;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class EntradaTest extends PruebaServidor {
	private static final String BIENVENIDA = "§a¡Bienvenido, §eAna§a!";
	/**
	 * The sound plays where the player stands, the join point world 0.5 64.0 0.5.
	 */
	private static final String SONIDO = "sound entity.player.levelup at world 0.5 64.0 0.5";
	
	private String inventario(String jugador) {
		return servidor.getPlayer(jugador).getInventory().contenido.toString();
	}
	
	@Test
	public void mensajeDeBienvenida() throws Exception {
		arrancar(null);
		assertEquals(Arrays.asList(BIENVENIDA, SONIDO), recibe("Ana", "join Ana"));
		// arrancar gives a new folder and server, so the same name joins for the first time again.
		arrancar("message:\n  activated: false\n");
		assertEquals(Arrays.asList(SONIDO), recibe("Ana", "join Ana"));
	}
	
	@Test
	public void sonidoAlEntrar() throws Exception {
		arrancar("sound:\n  activated: false\n");
		assertEquals(Arrays.asList(BIENVENIDA), recibe("Ana", "join Ana"));
	}
	
	@Test
	public void itemSoloEnLaPrimeraEntrada() throws Exception {
		arrancar(null);
		recibe("Ana", "join Ana");
		assertEquals("[264 x1 data 0 name §b§lBienvenido lore [§7Regalo de bienvenida.] enchants {ARROW_INFINITE=1} flags [HIDE_ENCHANTS]]", inventario("Ana"));
		// After clearing, a repeat join is expected to give nothing, since the player has played
		// before.
		recibe("Ana", "clear Ana", "join Ana");
		assertEquals("[]", inventario("Ana"));
	}
	
	@Test
	public void itemEnCadaEntradaSiNoLoTiene() throws Exception {
		arrancar("item:\n  id: 1\n  amount: 3\n  data: 2\n  custom-lore: false\n  enchanted: false\n  once-item: false\n");
		String item = "[1 x3 data 2 name §b§lBienvenido lore null enchants {} flags []]";
		// The second join must add no copy because an equal stack is already held; after clearing,
		// the next join gives it again.
		recibe("Ana", "join Ana", "join Ana");
		assertEquals(item, inventario("Ana"));
		recibe("Ana", "clear Ana", "join Ana");
		assertEquals(item, inventario("Ana"));
	}
	
	@Test
	public void teleportAlSpawnAlEntrar() throws Exception {
		arrancar(null);
		recibe("Ana", "join Ana");
		assertEquals("world 0.5 64.0 0.5 0.0 0.0", lugar("Ana"));
		recibe("Ana", "perm Ana wm.spawn.set", "tp Ana world_nether 10 70 -5 90 10", "Ana /wm setspawn", "join Luis");
		assertEquals("world_nether 10.0 70.0 -5.0 90.0 10.0", lugar("Luis"));
		arrancar("spawn:\n  teleport-on-join: false\n  x: 1\n  y: 2\n  z: 3\n  world: world\n");
		recibe("Ana", "join Ana");
		assertEquals("world 0.5 64.0 0.5 0.0 0.0", lugar("Ana"));
	}
}
