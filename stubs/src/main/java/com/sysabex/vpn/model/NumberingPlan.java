// Stand-in for the VPN platform's numbering plan of a holding, passed through Toska's VPN operations.
package com.sysabex.vpn.model;

import java.io.Serializable;
import java.util.List;

public class NumberingPlan implements Serializable {

	private static final long serialVersionUID = 1L;

	private String holdingId;
	private List<NumberingPlanItem> items;

	public String getHoldingId() {
		return holdingId;
	}

	public void setHoldingId(String holdingId) {
		this.holdingId = holdingId;
	}

	public List<NumberingPlanItem> getItems() {
		return items;
	}

	public void setItems(List<NumberingPlanItem> items) {
		this.items = items;
	}
}
