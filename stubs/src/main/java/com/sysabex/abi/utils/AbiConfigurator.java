// Stand-in for the order management system's (ABI) settings reader: reads AbiConfigurator.properties from the class path.
package com.sysabex.abi.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AbiConfigurator {

	private static final String FILE = "/AbiConfigurator.properties";

	private static Properties properties;

	/**
	 * The value of the key, or null when the key or the file is missing. The file is read once.
	 */
	public static synchronized String getProperty(String key) {
		if (properties == null) {
			Properties loaded = new Properties();
			try (InputStream in = AbiConfigurator.class.getResourceAsStream(FILE)) {
				if (in != null) {
					loaded.load(in);
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + FILE, e);
			}
			properties = loaded;
		}
		return properties.getProperty(key);
	}
}
