/*
 * Serializable pair of a brand id and name, both strings that read as null until set through their
 * setters, with no other logic.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A terminal (handset) brand.
 */
public class TerminalBrand implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brandId;
	private String brandName;

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
}
