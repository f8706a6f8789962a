/*
 * Serializable row tying an Integer sloc and srva to an srva name. All three are null until set,
 * and CustomerMasterValue holds sloc and srva as strings instead.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class MarketDefValues implements Serializable {
	private Integer sloc;
	private Integer srva;
	private String srva_name;

	public Integer getSloc() {
		return sloc;
	}

	public void setSloc(Integer sloc) {
		this.sloc = sloc;
	}

	public Integer getSrva() {
		return srva;
	}

	public void setSrva(Integer srva) {
		this.srva = srva;
	}

	public String getSrva_name() {
		return srva_name;
	}

	public void setSrva_name(String srva_name) {
		this.srva_name = srva_name;
	}
}
