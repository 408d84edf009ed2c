// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	public final List<ItemStack> contenido = new ArrayList<>();

	public boolean contains(ItemStack item) { return contenido.contains(item); }
	/**
	 * Appends stacks whole; Bukkit merges them and returns leftovers.
	 */
	public void addItem(ItemStack... items) { contenido.addAll(Arrays.asList(items)); }
}
