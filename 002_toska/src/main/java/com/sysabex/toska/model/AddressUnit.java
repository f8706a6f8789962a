package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * One entry of an address list (city, district, quarter, village, street or avenue):
 * its id, its name and the id of the unit it belongs to.
 */
public class AddressUnit implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private int parentId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
}
