package com.sysabex.toska.util;

import java.io.Serializable;

/**
 * One common code of a code type: its numeric code and description. CommonCodeManager also reads
 * its property files through this class's resource lookup.
 */
public class CommonCode implements Serializable {
	private int code;
	private String description;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
