// Stand-in for the tariff system's (Totem) rate type, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class RateType implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rateTypeId;
	private String description;

	public int getRateTypeId() {
		return rateTypeId;
	}

	public void setRateTypeId(int rateTypeId) {
		this.rateTypeId = rateTypeId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
