/*
 * Pairs a period type's int id with its description in a serializable bean; id is 0 and
 * description is null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Period type of a free unit service.
 */
public class PeriodType implements Serializable {

	static final long serialVersionUID = 1L;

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
