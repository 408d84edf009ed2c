// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final int tipo, cantidad;
	private final short data;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int tipo, int cantidad, short data) {
		this.tipo = tipo;
		this.cantidad = cantidad;
		this.data = data;
	}

	/**
	 * Returns the live meta; Bukkit's getItemMeta returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
	// El texto describe todo el stack (tipo, cantidad, data y meta) y da la igualdad.
	public String toString() { return tipo + " x" + cantidad + " data " + data + " " + meta; }
	public boolean equals(Object otro) { return otro instanceof ItemStack && otro.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
}
