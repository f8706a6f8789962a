package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * A reason code (e.g. of a contract status change, a deactivation or a rejection), known by its id.
 */
public class Reason implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
