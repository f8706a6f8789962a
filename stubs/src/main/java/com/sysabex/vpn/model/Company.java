// Stand-in for the VPN platform's holding company, passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;

public class Company implements Serializable {

	private static final long serialVersionUID = 1L;

	private String holdingId;
	private long ncstId;
	private String holdingName;
	private String holdingCode;
	private long stableKey;

	public String getHoldingId() {
		return holdingId;
	}

	public void setHoldingId(String holdingId) {
		this.holdingId = holdingId;
	}

	public long getNcstId() {
		return ncstId;
	}

	public void setNcstId(long ncstId) {
		this.ncstId = ncstId;
	}

	public String getHoldingName() {
		return holdingName;
	}

	public void setHoldingName(String holdingName) {
		this.holdingName = holdingName;
	}

	public String getHoldingCode() {
		return holdingCode;
	}

	public void setHoldingCode(String holdingCode) {
		this.holdingCode = holdingCode;
	}

	public long getStableKey() {
		return stableKey;
	}

	public void setStableKey(long stableKey) {
		this.stableKey = stableKey;
	}
}
