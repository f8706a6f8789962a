package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Referans Bearer Capability bilgisini tasiyan Model sinifidir
 */
public class BearerCapability implements Serializable {

	static final long serialVersionUID = 3609343411292190492L;
	private int bearerCapCode;
	private String bearerCapDesc;
	
	/**
	 * Leaves the code at 0 and the description null until the setters are called.
	 */
	public BearerCapability(){
	}
	
	public BearerCapability(int pBearCapCode,String pBearCapDesc){
		// Goes through the setters, so a subclass that overrides them runs its override during
		// construction.
		this.setBearerCapCode(pBearCapCode);
		this.setBearerCapDesc(pBearCapDesc);
	}
	/**
	 * @return the bearerCapCode
	 */
	public int getBearerCapCode() {
		return bearerCapCode;
	}
	/**
	 * @return the bearerCapDesc
	 */
	public String getBearerCapDesc() {
		return bearerCapDesc;
	}
	/**
	 * @param bearerCapCode the bearerCapCode to set
	 */
	public void setBearerCapCode(int bearerCapCode) {
		this.bearerCapCode = bearerCapCode;
	}
	/**
	 * @param bearerCapDesc the bearerCapDesc to set
	 */
	public void setBearerCapDesc(String bearerCapDesc) {
		this.bearerCapDesc = bearerCapDesc;
	}

}
