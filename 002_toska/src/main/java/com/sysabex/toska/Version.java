/*
 * Holds a fixed build identifier that getVersion returns unchanged.
 */
package com.sysabex.toska;

public class Version {
	
	private static String version = "Toska_2014.10_17092014-1212_Test_10903"; 

	
	public static String getVersion() {
		return version;
	}

}
