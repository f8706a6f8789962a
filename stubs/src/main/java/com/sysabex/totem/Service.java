// Stand-in for the tariff system's (Totem) service, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class Service implements Serializable {

	private static final long serialVersionUID = 1L;

	private int sncode;
	private String description;

	public int getSncode() {
		return sncode;
	}

	public void setSncode(int sncode) {
		this.sncode = sncode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
