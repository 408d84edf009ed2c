package segu23.welcomemanager.eventos;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import segu23.welcomemanager.WelcomeManager;

//Da un item personalizado a los jugadores al entrar al servidor.
public class ItemEntrada implements Listener {
	private WelcomeManager plugin;
	public ItemEntrada(WelcomeManager plugin) {
		this.plugin = plugin;
	}
					
	//Evento principal.
	@EventHandler
	public void entradaItem(PlayerJoinEvent event) {
		FileConfiguration config = plugin.getConfig(); //Archivo de configuración.
		Player jugador = event.getPlayer(); //Jugador que obtendrá el item.
		
		// Nothing is built unless item.item is true.
		if(config.getBoolean("item.item")) { //Si da el item.
			//Propiedades standard del item:
			int id = config.getInt("item.id"); //ID.
			int cantidad = config.getInt("item.amount"); //Cantidad.
			int data = config.getInt("item.data"); //DATA.
			String nombre = config.getString("item.item-name"); //Nombre del item.
			//Creación del item y modificación de propiedades standard:
			ItemStack item = new ItemStack(id, cantidad, (short) data); //Item creado.
				ItemMeta itemMeta = item.getItemMeta(); //Opciones adicionales.
				itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombre)); //Asigna el nombre.
				if(config.getBoolean("item.custom-lore")) { //Si tiene custom lore.
					List<String> itemLore = config.getStringList("item.lore"); //Obtiene el lore (puede estar vacio)
					//Transforma los caracteres de ChatColor:
					for(int i = 0; i < itemLore.size(); i++) {
						// Lore lines are colour-translated in place before being set.
						itemLore.set(i, ChatColor.translateAlternateColorCodes('&', itemLore.get(i)));
					}
					itemMeta.setLore(itemLore); //Establece el lore.
				}
				if(config.getBoolean("item.enchanted")) { //Si tiene encantamiento.
					// Passing true allows the enchantment regardless of level limits; hiding it
					// leaves only the glow.
					itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true); //Le añade un encantamiento.
					itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); //Le añade el flag para ocultar el encantamiento (ItemFlag.HIDE_ENCHANTS)
				}
			item.setItemMeta(itemMeta); //Establece las opciones que hemos modificado al item.
			
			//Otorgamiento del item.
			if(config.getBoolean("item.once-item")) { //Si da el item sólo en la primera conexión.
				// contains needs an exact match of type, meta and amount, so a stack of a
				// different size does not count as already held.
				if(!jugador.hasPlayedBefore() && !jugador.getInventory().contains(item)) { //Si no ha entrado antes y no tiene el mismo item en su inventario, se lo otorga.
					jugador.getInventory().addItem(item);
				}
			} else { //Si no da el item sólo en la primera conexión.
				// Otherwise the item is given on every join unless an identical stack is already
				// held.
				if(!jugador.getInventory().contains(item)) { //Si no tiene el mismo item en su inventario, se lo otorga.
					jugador.getInventory().addItem(item);
				}
			}
		}
	}
}
