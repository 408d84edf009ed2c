// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

/**
 * Only stores the copy-defaults flag, unlike Bukkit, whose options belong to a configuration.
 */
public class FileConfigurationOptions {
	private boolean copiar;

	public FileConfigurationOptions copyDefaults(boolean copiar) { this.copiar = copiar; return this; }
	public boolean copyDefaults() { return copiar; }
}
