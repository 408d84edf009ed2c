// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

// Cada valor bajo su ruta con puntos ("item.id"); lo que falta se toma de los valores por defecto.
public abstract class FileConfiguration {
	private final Map<String, Object> datos = new LinkedHashMap<>();
	private FileConfiguration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }
	public FileConfigurationOptions options() { return options; }
	public void set(String ruta, Object valor) { datos.put(ruta, valor); }
	public boolean contains(String ruta) { return get(ruta) != null; }
	public boolean getBoolean(String ruta) { return Boolean.TRUE.equals(get(ruta)); }
	public int getInt(String ruta) { return numero(ruta).intValue(); }
	public double getDouble(String ruta) { return numero(ruta).doubleValue(); }
	private Number numero(String ruta) { return get(ruta) instanceof Number ? (Number) get(ruta) : 0; }
	public String getString(String ruta) { return get(ruta) == null ? null : get(ruta).toString(); }

	public Object get(String ruta) {
		// Only leaf paths are stored, so a section path such as item gives null here, where Bukkit
		// returns a ConfigurationSection.
		Object valor = datos.get(ruta);
		return valor == null && defaults != null ? defaults.get(ruta) : valor;
	}

	public List<String> getStringList(String ruta) {
		List<String> lista = new ArrayList<>();
		if (get(ruta) instanceof List) {
			((List<?>) get(ruta)).forEach(valor -> lista.add(String.valueOf(valor)));
		}
		return lista;
	}

	public void load(Reader entrada) {
		datos.clear();
		leer("", new Yaml().load(entrada));
	}

	private void leer(String seccion, Object valor) {
		if (valor instanceof Map) {
			for (Map.Entry<?, ?> hijo : ((Map<?, ?>) valor).entrySet()) {
				leer(seccion + hijo.getKey() + ".", hijo.getValue());
			}
		} else if (valor != null) {
			datos.put(seccion.substring(0, seccion.length() - 1), valor);
		}
	}

	// Guarda en secciones anidadas, con los valores por defecto si options().copyDefaults(true).
	public void save(File archivo) {
		if (options.copyDefaults() && defaults != null) {
			defaults.datos.forEach(datos::putIfAbsent);
		}
		Map<String, Object> raiz = new LinkedHashMap<>();
		for (Map.Entry<String, Object> valor : datos.entrySet()) {
			Map<String, Object> seccion = raiz;
			String[] partes = valor.getKey().split("\\.");
			for (int i = 0; i < partes.length - 1; i++) {
				seccion = (Map<String, Object>) seccion.computeIfAbsent(partes[i], k -> new LinkedHashMap<>());
			}
			seccion.put(partes[partes.length - 1], valor.getValue());
		}
		archivo.getParentFile().mkdirs();
		DumperOptions formato = new DumperOptions();
		formato.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer salida = Files.newBufferedWriter(archivo.toPath())) {
			new Yaml(formato).dump(raiz, salida);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
