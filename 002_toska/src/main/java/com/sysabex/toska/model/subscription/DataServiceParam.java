/*
 * Serializable carrier for three int codes (bcCode, snCode and transMode), which start at zero and
 * are stored by their setters without range checks.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;

public class DataServiceParam implements Serializable {
	static final long serialVersionUID = -8463998059362334234L;
	private int bcCode;
	private int snCode;
	private int transMode;

	public int getBcCode() {
		return bcCode;
	}

	public int getSnCode() {
		return snCode;
	}

	public int getTransMode() {
		return transMode;
	}

	public void setBcCode(int string) {
		bcCode = string;
	}

	public void setSnCode(int string) {
		snCode = string;
	}

	public void setTransMode(int string) {
		transMode = string;
	}

}
