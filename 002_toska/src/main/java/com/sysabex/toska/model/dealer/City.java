/*
 * A serializable bean for one city: an id, a name, the Region it lies in and a Code status, each
 * with a plain getter and setter.
 */
package com.sysabex.toska.model.dealer;

import com.sysabex.toska.model.Code;

import java.io.Serializable;

/**
 * City of a region.
 */
public class City implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String name;
	/**
	 * Held as an object, not an id, so serializing a City also writes its Region.
	 */
	private Region region;
	private Code status;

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

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public Code getStatus() {
		return status;
	}

	public void setStatus(Code status) {
		this.status = status;
	}
}
