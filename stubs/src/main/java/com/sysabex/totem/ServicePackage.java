// Stand-in for the tariff system's (Totem) service package, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class ServicePackage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int spcode;
	private String description;

	public int getSpcode() {
		return spcode;
	}

	public void setSpcode(int spcode) {
		this.spcode = spcode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
