// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.*;
import org.bukkit.inventory.*;

public class ItemMeta {
	private String nombre;
	private List<String> lore;
	private final Map<Enchantment, Integer> encantamientos = new EnumMap<>(Enchantment.class);
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public void setDisplayName(String nombre) { this.nombre = nombre; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * sinLimite is ignored; Bukkit refuses levels above the maximum unless true.
	 */
	public boolean addEnchant(Enchantment encantamiento, int nivel, boolean sinLimite) { encantamientos.put(encantamiento, nivel); return true; }
	public void addItemFlags(ItemFlag... flags) { this.flags.addAll(Arrays.asList(flags)); }
	public String toString() { return "name " + nombre + " lore " + lore + " enchants " + encantamientos + " flags " + flags; }
}
