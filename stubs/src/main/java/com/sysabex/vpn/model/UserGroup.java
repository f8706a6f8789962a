// Stand-in for the VPN platform's company (user group) under a holding, passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;

public class UserGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private long userGroupId;
	private String holdingNCST;
	private long companyGroupId;
	private long customerId;
	private String name;
	private long stableKey;

	public long getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(long userGroupId) {
		this.userGroupId = userGroupId;
	}

	public String getHoldingNCST() {
		return holdingNCST;
	}

	public void setHoldingNCST(String holdingNCST) {
		this.holdingNCST = holdingNCST;
	}

	public long getCompanyGroupId() {
		return companyGroupId;
	}

	public void setCompanyGroupId(long companyGroupId) {
		this.companyGroupId = companyGroupId;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getStableKey() {
		return stableKey;
	}

	public void setStableKey(long stableKey) {
		this.stableKey = stableKey;
	}
}
