/*
 * Sends /wm commands through console lines and compares the player's replies with messages.yml as
 * mensajes renders it: every subcommand and alias, the console refusal, who may reload and what a
 * reload changes, and saving then using the spawn.
 */
package segu23.welcomemanager;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class ComandosTest extends PruebaServidor {
	@Test
	public void respondeACadaSubcomando() throws Exception {
		arrancar(null);
		// The player must exist before a named command line runs; the join output returned here is
		// ignored.
		recibe("Ana", "join Ana");
		assertEquals(mensajes("welcomemanager"), recibe("Ana", "Ana /wm"));
		assertEquals(mensajes("welcomemanager"), recibe("Ana", "Ana /welcomemanager"));
		assertEquals(Arrays.asList("§8[§aWelcomeManager§8] §7Versión: §a1.0"), recibe("Ana", "Ana /wm VERSION"));
		assertEquals(mensajes("help"), recibe("Ana", "Ana /wm help"));
		assertEquals(mensajes("help"), recibe("Ana", "Ana /wm ?"));
		assertEquals("  §6§lVersion: §71.0.", recibe("Ana", "Ana /wm info").get(5));
		assertEquals(mensajes("incorrect"), recibe("Ana", "Ana /wm nada"));
		// A command line with no player name runs as the console, whose replies land in
		// servidor.consola.
		servidor.linea("/wm");
		assertTrue(servidor.consola.contains("§c¡You can't execute commands with the console!"));
	}
	
	@Test
	public void recargaSoloConPermiso() throws Exception {
		arrancar(null);
		recibe("Luis", "join Luis", "perm Luis wm.admin");
		assertEquals(mensajes("reload"), recibe("Luis", "Luis /wm reload"));
		recibe("Ana", "join Ana");
		assertEquals(mensajes("no-permissions"), recibe("Ana", "Ana /wm reload"));
		escribir("messages.yml", "prefix: '&1WM'\nincorrect: '&2otro'\n");
		escribir("config.yml", "sound:\n  sound: otro.sonido\n");
		recibe("Ana", "perm Ana wm.reload", "Ana /wm reload");
		// '&1WM' plus a space plus '&2otro' renders as §1WM §2otro; the rewritten config.yml holds
		// only sound.sound, so the join sound still plays through the defaults from the jar's
		// config.yml.
		assertEquals(Arrays.asList("§1WM §2otro", "sound otro.sonido at world 0.5 64.0 0.5"), recibe("Ana", "Ana /wm nada", "join Ana"));
	}
	
	@Test
	public void guardaYUsaElSpawn() throws Exception {
		arrancar(null);
		recibe("Ana", "join Ana");
		assertEquals(mensajes("no-permissions"), recibe("Ana", "Ana /wm setspawn"));
		assertEquals(mensajes("no-permissions"), recibe("Ana", "Ana /wm spawn"));
		assertEquals(mensajes("spawn-doesnt-exist"), recibe("Ana", "perm Ana wm.spawn.teleport", "Ana /wm spawn"));
		// With only the set permission, the second reply line must be the first line of
		// spawn-can-set.
		assertEquals(mensajes("spawn-can-set").get(0), recibe("Ana", "perm Ana wm.spawn.set", "Ana /wm spawn").get(1));
		assertEquals(mensajes("spawn-set"), recibe("Ana", "tp Ana world_nether 10 70 -5 90 10", "Ana /wm setspawn"));
		assertTrue(leer("config.yml").contains("  x: 10.0\n  y: 70.0\n  z: -5.0\n  yaw: 90.0\n  pitch: 10.0\n  world: world_nether\n"));
		assertEquals(Arrays.asList("§aTeletransportado al spawn."), recibe("Ana", "tp Ana world 0 64 0 0 0", "Ana /wm spawn"));
		assertEquals("world_nether 10.0 70.0 -5.0 90.0 10.0", lugar("Ana"));
	}
}
