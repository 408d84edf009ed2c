/*
 * Handles the plugin's player commands: the first argument selects version, info, help, reload,
 * setspawn or spawn, and with no argument a general message is shown. Texts come from the plugin's
 * messages file, are prefixed with its "prefix" entry and are sent through Mensajes, which turns &
 * codes into colors. setspawn writes the player's position into the plugin config under "spawn.*"
 * and saves it, and spawn reads the same keys back to teleport, so setspawn must run before spawn
 * can work.
 */
package segu23.welcomemanager;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

//Comandos y control sobre la configuración, usando WelcomeManager como clase principal del plugin.
public class Principal implements CommandExecutor {
	/**
	 * Owning plugin; it supplies the shared messages file, the config and the version string.
	 */
	private WelcomeManager plugin;
	public Principal(WelcomeManager plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		// Console senders are refused because every branch below needs a player for location,
		// permissions or inventory.
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "¡You can't execute commands with the console!");
			return false;
		}
		
		Player jugador = (Player) sender; //Jugador
		FileConfiguration messages = plugin.messages.getFile(); //Archivo de mensajes.
		String prefix = plugin.messages.getFile().getString("prefix"); //Prefijo de los mensajes.
		
		if(args.length > 0){ //Si hay al menos un argumento.
			if (args[0].equalsIgnoreCase("version")){
					Mensajes.Player(prefix + " " + messages.getString("version").replaceAll("%version%", plugin.version), jugador);
			} else if (args[0].equalsIgnoreCase("info")) { //Si el primer argumento es info.
					Mensajes.Player("&8&l--------------------------", jugador);
					Mensajes.Player("", jugador);
					Mensajes.Player("             " + prefix, jugador);
					Mensajes.Player("", jugador);
					Mensajes.Player("  &6&lDesarrollo: &7crafter77.", jugador);
					Mensajes.Player("  &6&lVersion: &7" + plugin.version + ".", jugador);
					Mensajes.Player("  &6&lContacto: &7contacto@mail.example", jugador);
					Mensajes.Player("", jugador);
					Mensajes.Player("&8&l--------------------------", jugador);
			} else if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) { //Si el primer argumento es help.
				List<String> help = messages.getStringList("help");
				// Each entry of the "help" list goes out as its own prefixed line, so an empty
				// list sends nothing.
				for(int mensaje = 0; mensaje < help.size(); mensaje++){					
					Mensajes.Player(prefix + " " + help.get(mensaje), jugador);
				}
			} else if(args[0].equalsIgnoreCase("reload")) { //Si el primer argumento es reload.
				// Either the specific node or wm.admin is enough here and in setspawn, but the
				// spawn branch checks only wm.spawn.teleport.
				if(jugador.hasPermission("wm.reload") || jugador.hasPermission("wm.admin")){
					//Recarga los archivos de configuración y mensajes.
					plugin.messages.reloadFile();
					// Rereads config.yml from disk, so hand-edited spawn values take effect
					// without a restart.
					plugin.reloadConfig();
					Mensajes.Player(prefix + " " + messages.getString("reload"), jugador);
				} else {
					Mensajes.Player(prefix + " " + messages.getString("no-permissions"), jugador);
				}
			} else if (args[0].equalsIgnoreCase("setspawn")) { //Si el primer argumento es setspawn.
				if(jugador.hasPermission("wm.spawn.set") || jugador.hasPermission("wm.admin")){
					//Establece la configuración del spawn:
						Location l = jugador.getLocation();
						// For a player at x=10.5, y=64, z=-3.2 facing yaw 90, these exact values
						// are stored, and the world is stored by name, not as an object.
						double x = l.getX();
					    double y = l.getY();
					    double z = l.getZ();
					    float yaw = l.getYaw();
					    float pitch = l.getPitch();
					    String world = l.getWorld().getName();
					    
					    FileConfiguration config = plugin.getConfig();
					    config.set("spawn.x", x);
					    config.set("spawn.y", y);
					    config.set("spawn.z", z);
					    config.set("spawn.yaw", yaw);
					    config.set("spawn.pitch", pitch);
					    config.set("spawn.world", world);
					    // Writes the config to disk so the spawn point survives a restart.
					    plugin.saveConfig();
					Mensajes.Player(prefix + " " + messages.getString("spawn-set"), jugador);
				} else {
					Mensajes.Player(prefix + " " + messages.getString("no-permissions"), jugador);
				}
			} else if(args[0].equalsIgnoreCase("spawn")) { //Si el primer argumento es spawn.
				if(jugador.hasPermission("wm.spawn.teleport")){
					// Only spawn.x is checked as the sign that setspawn has run; the other spawn
					// keys are assumed to exist with it.
					if(plugin.getConfig().contains("spawn.x")) {
						FileConfiguration config = plugin.getConfig();
		
						  double x = config.getDouble("spawn.x");
						  double y = config.getDouble("spawn.y");
						  double z = config.getDouble("spawn.z");
						  // Yaw and pitch were saved as floats but are read back as doubles and
						  // narrowed again for Location.
						  float yaw = (float) config.getDouble("spawn.yaw");
						  float pitch = (float) config.getDouble("spawn.pitch");
						  World world = plugin.getServer().getWorld(config.getString("spawn.world"));
						  
					      Location destino = new Location(world, x, y, z, yaw, pitch);
					      jugador.teleport(destino);
					      Mensajes.Player(messages.getString("spawn-teleport"), jugador);
					} else {
						Mensajes.Player(prefix + " " + messages.getString("spawn-doesnt-exist"), jugador);
						// The hint about setting a spawn is shown only to players allowed to set
						// one.
						if (jugador.hasPermission("wm.spawn.set") || jugador.hasPermission("wm.admin")) {
							Mensajes.Player(prefix + " " + messages.getString("spawn-can-set"), jugador);
						}
					}
				} else {
					Mensajes.Player(prefix + " " + messages.getString("no-permissions"), jugador);
				}
			} else {
				Mensajes.Player(prefix + " " + messages.getString("incorrect"), jugador);
				// Returning false makes Bukkit also print the command's usage text after the
				// "incorrect" message.
				return false;
			}
			// Every recognized subcommand reports success, even when permission was denied.
			return true;
		} else {
			Mensajes.Player(prefix + " " + messages.getString("welcomemanager"), jugador);
		    return true;
		}
	}
}
