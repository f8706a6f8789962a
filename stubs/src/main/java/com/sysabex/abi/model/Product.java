// Stand-in for the order management system's (ABI) product (line) of an order.
package com.sysabex.abi.model;

import java.io.Serializable;

public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	private String gsmno;
	private RatePlan ratePlan;
	private ProductPreferences productPreferences;

	public String getGsmno() {
		return gsmno;
	}

	public void setGsmno(String gsmno) {
		this.gsmno = gsmno;
	}

	public RatePlan getRatePlan() {
		return ratePlan;
	}

	public void setRatePlan(RatePlan ratePlan) {
		this.ratePlan = ratePlan;
	}

	public ProductPreferences getProductPreferences() {
		return productPreferences;
	}

	public void setProductPreferences(ProductPreferences productPreferences) {
		this.productPreferences = productPreferences;
	}
}
