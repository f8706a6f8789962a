// Stand-in for the tariff system's (Totem) option type (a map key in Tariff's option type limits, so equal by id), which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class OptionType implements Serializable {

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

	public boolean equals(Object o) {
		return o instanceof OptionType && ((OptionType) o).id == id;
	}

	public int hashCode() {
		return id;
	}

}
