// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five colors here; Bukkit's ChatColor has every code.
	 */
	GREEN, AQUA, RED, WHITE, DARK_RED;

	public String toString() { return "§" + "abcf4".charAt(ordinal()); }

	// Cambia cada 'alt' seguido de un código de color o formato por '§'.
	public static String translateAlternateColorCodes(char alt, String texto) {
		char[] c = texto.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				c[i] = '§';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
