/*
 * Holds one asset status row of four strings and is the element type of the listOfAssetStatus
 * arrays in TypeCLAssetStatusUpd and TypeCLAssetStatusUpdOut; accessors pass values through
 * unchanged.
 */
package com.sysabex.toska.model.webservice;

public class TypeCLAssetStatusRec implements java.io.Serializable {
	/**
	 * Serialization checks this id only against the same class, so the same number in the sibling
	 * classes does not tie them together.
	 */
	static final long serialVersionUID = -7014850594135460535L;

	String campconid;
	String tcdescription;
	String tcintegrationid;
	String tcstatus;

	public String getCampconid() {
		return campconid;
	}
	public void setCampconid(String campconid) {
		this.campconid = campconid;
	}
	public String getTcdescription() {
		return tcdescription;
	}
	public void setTcdescription(String tcdescription) {
		this.tcdescription = tcdescription;
	}
	public String getTcintegrationid() {
		return tcintegrationid;
	}
	public void setTcintegrationid(String tcintegrationid) {
		this.tcintegrationid = tcintegrationid;
	}
	public String getTcstatus() {
		return tcstatus;
	}
	public void setTcstatus(String tcstatus) {
		this.tcstatus = tcstatus;
	}

}
