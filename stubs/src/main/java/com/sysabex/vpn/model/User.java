// Stand-in for the VPN platform's VPN user (a mobile or fixed line in a company), passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;

public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private long userGroupId;
	private Integer delInd;
	private VPNNumber vpnNumber;
	private long stableKey;
	private String privateNumber;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public long getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(long userGroupId) {
		this.userGroupId = userGroupId;
	}

	public Integer getDelInd() {
		return delInd;
	}

	public void setDelInd(Integer delInd) {
		this.delInd = delInd;
	}

	public VPNNumber getVpnNumber() {
		return vpnNumber;
	}

	public void setVpnNumber(VPNNumber vpnNumber) {
		this.vpnNumber = vpnNumber;
	}

	public long getStableKey() {
		return stableKey;
	}

	public void setStableKey(long stableKey) {
		this.stableKey = stableKey;
	}

	public String getPrivateNumber() {
		return privateNumber;
	}

	public void setPrivateNumber(String privateNumber) {
		this.privateNumber = privateNumber;
	}
}
