package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * The network of a contract, known by its code.
 */
public class Network implements Serializable {

	static final long serialVersionUID = 1L;

	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
