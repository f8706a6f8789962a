/*
 * Enumerates working modes, each with a display string returned by getValue.
 */
package com.sysabex.toska.enums;

public enum WorkingMode {

	MAYA("Maya"),
	SIEBEL("Siebel"),
	PHONEX("Phonex");
	
	private String value;
	
	private WorkingMode(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}


}
