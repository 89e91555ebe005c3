// Stand-in for Bukkit's configuration, kept as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map root = new LinkedHashMap();

	private Object get(String path){
		Object o = root;
		for(String key : path.split("\\.")){
			o = o instanceof Map ? ((Map) o).get(key) : null;
		}
		return o;
	}

	public String getString(String path){
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public double getDouble(String path){
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public void set(String path, Object value){
		Map map = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++){
			map = (Map) map.computeIfAbsent(keys[i], key -> new LinkedHashMap());
		}
		// Null is stored here; Bukkit's set removes the key.
		map.put(keys[keys.length - 1], value);
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try(FileInputStream in = new FileInputStream(file)){
			Object o = new Yaml().load(in);
			// A non-map top level gives an empty configuration here; Bukkit rejects it with
			// InvalidConfigurationException.
			root = o instanceof Map ? (Map) o : new LinkedHashMap();
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(root).getBytes());
	}
}
