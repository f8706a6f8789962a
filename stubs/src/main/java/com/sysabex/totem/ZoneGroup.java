// Stand-in for the tariff system's (Totem) zone group, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class ZoneGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
