// Stand-in for the order management system's (ABI) order type (e.g. new subscription, port-in).
package com.sysabex.abi.model;

import java.io.Serializable;

public class OrderType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String description;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
