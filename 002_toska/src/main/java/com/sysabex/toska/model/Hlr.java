/*
 * Pairs an integer hlr code with its description as a serializable value. Both properties are
 * plain get/set with no checks, and the code defaults to 0.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Hlr implements Serializable {
	static final long serialVersionUID = 8437903379125272534L;
	private int hlrCode;
	private String hlrDesc;

	public int getHlrCode() {
		return hlrCode;
	}
	public String getHlrDesc() {
		return hlrDesc;
	}
	public void setHlrCode(int hlrCode) {
		this.hlrCode = hlrCode;
	}
	public void setHlrDesc(String hlrDesc) {
		this.hlrDesc = hlrDesc;
	}    
}
