// Stand-in for the tariff system's (Totem) group of discounted MSISDNs of a contract, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.List;

public class DiscountedMsisdnGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private long ffCode;
	private List<DiscountedMsisdn> discountedMsisdns;
	private TariffDiscountedMsisdnPackage tariffDiscountedMsisdnPackage;

	public long getFfCode() {
		return ffCode;
	}

	public void setFfCode(long ffCode) {
		this.ffCode = ffCode;
	}

	public List<DiscountedMsisdn> getDiscountedMsisdns() {
		return discountedMsisdns;
	}

	public void setDiscountedMsisdns(List<DiscountedMsisdn> discountedMsisdns) {
		this.discountedMsisdns = discountedMsisdns;
	}

	public TariffDiscountedMsisdnPackage getTariffDiscountedMsisdnPackage() {
		return tariffDiscountedMsisdnPackage;
	}

	public void setTariffDiscountedMsisdnPackage(TariffDiscountedMsisdnPackage tariffDiscountedMsisdnPackage) {
		this.tariffDiscountedMsisdnPackage = tariffDiscountedMsisdnPackage;
	}
}
