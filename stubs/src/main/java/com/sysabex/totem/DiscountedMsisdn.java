// Stand-in for the tariff system's (Totem) discounted MSISDN, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class DiscountedMsisdn implements Serializable {

	private static final long serialVersionUID = 1L;

	private String no;
	private Zone zone;

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public Zone getZone() {
		return zone;
	}

	public void setZone(Zone zone) {
		this.zone = zone;
	}
}
