// Stand-in for the VPN platform's private (short) VPN number, passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;

public class VPNNumber implements Serializable {

	private static final long serialVersionUID = 1L;

	private String number;
	private String msisdn;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
