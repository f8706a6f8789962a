/*
 * Adds two int fields, sloc and srva, to Market; each defaults to 0 and is stored unchanged
 * through plain accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class PrepaidMarket extends Market implements Serializable {
	static final long serialVersionUID = 2452123740577244968L;

	private int sloc;
	private int srva;

	public int getSloc() {
		return sloc;
	}

	public int getSrva() {
		return srva;
	}

	public void setSloc(int sloc) {
		this.sloc = sloc;
	}

	public void setSrva(int srva) {
		this.srva = srva;
	}
}
