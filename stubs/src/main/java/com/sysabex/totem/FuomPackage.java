// Stand-in for the tariff system's (Totem) free unit package, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class FuomPackage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fuPackId;
	private String carryOver;
	private String microcellHandling;

	public String getFuPackId() {
		return fuPackId;
	}

	public void setFuPackId(String fuPackId) {
		this.fuPackId = fuPackId;
	}

	public String getCarryOver() {
		return carryOver;
	}

	public void setCarryOver(String carryOver) {
		this.carryOver = carryOver;
	}

	public String getMicrocellHandling() {
		return microcellHandling;
	}

	public void setMicrocellHandling(String microcellHandling) {
		this.microcellHandling = microcellHandling;
	}
}
