// Stand-in for the order management system's (ABI) rate plan of an ordered product.
package com.sysabex.abi.model;

import java.io.Serializable;

public class RatePlan implements Serializable {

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
