// Stand-in for the VPN platform's numbering plan entry, passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;

public class NumberingPlanItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String numberingPlanId;
	private String planCode;
	private int planType;
	private boolean shortNumberConversion;

	public String getNumberingPlanId() {
		return numberingPlanId;
	}

	public void setNumberingPlanId(String numberingPlanId) {
		this.numberingPlanId = numberingPlanId;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public int getPlanType() {
		return planType;
	}

	public void setPlanType(int planType) {
		this.planType = planType;
	}

	public boolean isShortNumberConversion() {
		return shortNumberConversion;
	}

	public void setShortNumberConversion(boolean shortNumberConversion) {
		this.shortNumberConversion = shortNumberConversion;
	}
}
