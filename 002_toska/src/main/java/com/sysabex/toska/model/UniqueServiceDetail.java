/*
 * Serializable holder of one detail row: an int id plus keyword, description and value texts, each
 * read and replaced directly by its own getter and setter. The value is kept as text whatever it
 * holds, and nothing ties the keyword to the value beyond sitting in the same object.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * One detail (keyword and value) of a unique service.
 */
public class UniqueServiceDetail implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String keyword;
	private String description;
	private String value;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
