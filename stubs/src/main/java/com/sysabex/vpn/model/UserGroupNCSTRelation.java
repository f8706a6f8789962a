// Stand-in for the VPN platform's link of a company group to a customer (NCST), passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;

public class UserGroupNCSTRelation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyGroupId;
	private long ncstId;
	private long customerId;

	public String getCompanyGroupId() {
		return companyGroupId;
	}

	public void setCompanyGroupId(String companyGroupId) {
		this.companyGroupId = companyGroupId;
	}

	public long getNcstId() {
		return ncstId;
	}

	public void setNcstId(long ncstId) {
		this.ncstId = ncstId;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
}
