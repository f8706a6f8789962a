// Stand-in for the tariff system's (Totem) advantage package of a tariff, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.List;

public class AdvantagePackage implements Serializable {

	private static final long serialVersionUID = 1L;

	private RateType rateType;
	private Community community;
	private List<BoundService> optionalServices;

	public RateType getRateType() {
		return rateType;
	}

	public void setRateType(RateType rateType) {
		this.rateType = rateType;
	}

	public Community getCommunity() {
		return community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

	public List<BoundService> getOptionalServices() {
		return optionalServices;
	}

	public void setOptionalServices(List<BoundService> optionalServices) {
		this.optionalServices = optionalServices;
	}
}
