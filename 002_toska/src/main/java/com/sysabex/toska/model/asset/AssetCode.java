/*
 * Wraps one asset code string in a serializable holder with a plain getter and setter and no
 * validation.
 */
package com.sysabex.toska.model.asset;

import java.io.Serializable;

public class AssetCode implements Serializable {

	
	private static final long serialVersionUID = 7079028367743908044L;
	String assetCode;

	public String getAssetCode() {
		return assetCode;
	}

	public void setAssetCode(String assetCode) {
		this.assetCode = assetCode;
	}
	
	
}
