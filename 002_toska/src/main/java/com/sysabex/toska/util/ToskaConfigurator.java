/*
 * Reads settings from classpath properties files: the default file is loaded on first access and
 * kept in a static field, and other files are loaded by name and cached in a static map. The typed
 * getters parse the string values of the default file, and a static flag holds whether method
 * logging is on.
 */
package com.sysabex.toska.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public class ToskaConfigurator {
	
	private static boolean insertMethodLog = false;
	
	private static final String TOSKA_PROPERTY_FILE = "ToskaConfigurator.properties";
	private static Properties toskaProperty;
	private static HashMap propertyHashMap = new HashMap();

	
	public static String getProperty(String propertyName) {
		return getPropertiesFile().getProperty(propertyName);
	}
	
	public static int getPropertyAsInt(String propertyName){
		// A missing key gives null, which makes the parse throw NumberFormatException; the double
		// and float getters throw as well.
		return Integer.valueOf(getProperty(propertyName)).intValue();
	}
	
	public static double getPropertyAsDouble(String propertyName){
		return Double.valueOf(getProperty(propertyName)).doubleValue();
	}
	
	public static float getPropertyAsFloat(String propertyName){
		return Float.valueOf(getProperty(propertyName)).floatValue();
	}
	

	private static Properties getPropertiesFile() {
		// The field is assigned before loading, so a failed load leaves an empty set that is never
		// reloaded, and every lookup then returns null.
		if (toskaProperty == null) {
			toskaProperty = new Properties();
			InputStream is = null;
			try {
				is = ToskaConfigurator.class.getClassLoader()
						.getResourceAsStream(TOSKA_PROPERTY_FILE);
				toskaProperty.load(is);
			} catch (Exception e) {
				System.out
						.println("error initializing the property file "
								+ TOSKA_PROPERTY_FILE + " " + e);
			} finally {
				closeQuietly(is);
			}
		}
		return toskaProperty;
	}

	public static String getProperty(String fileName, String propertyName) {
		return getPropertiesFile(fileName).getProperty(propertyName);
	}

	private static Properties getPropertiesFile(String fileName) {
		Properties properties;
		if (!propertyHashMap.containsKey(fileName)) {
			properties = new Properties();
			InputStream is = null;
			try {
				is = ToskaConfigurator.class.getClassLoader()
						.getResourceAsStream(fileName);
				properties.load(is);
				// Only a successful load is cached; after a failure an empty set is returned and
				// the next call tries again.
				propertyHashMap.put(fileName, properties);
			} catch (Exception e) {
				System.out.println("error initializing the property file "
						+ fileName + ", " + e);
			} finally {
				closeQuietly(is);
			}
		} else {
			properties = (Properties) propertyHashMap.get(fileName);
		}
		return properties;
	}

	private static void closeQuietly(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				// nothing more to do
			}
		}
	}

	public static boolean isInsertMethodLog() {
		return insertMethodLog;
	}

	public static void setInsertMethodLog(boolean insertMethodLog) {
		ToskaConfigurator.insertMethodLog = insertMethodLog;
	}	
}
