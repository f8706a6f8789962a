/*
 * A serializable bean for one district: an id, a name, the City it belongs to and a Code status,
 * each with a plain getter and setter.
 */
package com.sysabex.toska.model.dealer;

import com.sysabex.toska.model.Code;

import java.io.Serializable;

/**
 * District of a city.
 */
public class District implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String name;
	/**
	 * Serializing a District also writes this City and, through it, the City's Region.
	 */
	private City city;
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

	public City getCity() {
		return city;
	}

	public void setCity(City city) {
		this.city = city;
	}

	public Code getStatus() {
		return status;
	}

	public void setStatus(Code status) {
		this.status = status;
	}
}
