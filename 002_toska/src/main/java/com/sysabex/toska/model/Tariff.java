/*
 * Serializable record of a numeric id, a text code and a description, each read and replaced
 * through its own getter and setter with no validation. The id defaults to 0 and the texts to
 * null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Tariff offered to a line.
 */
public class Tariff implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String code;
	private String description;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
