/*
 * Holds a VPN status code, eight string lists, a result code and an error message as a plain
 * serializable bean. Each getter returns its field and each setter stores its argument unchanged,
 * with no validation or parsing.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

public class VPNCallScreeningInfo implements Serializable {

	private static final long serialVersionUID = 5303667982630713969L;
	
	/**
	 * Fields have package access, so code in the same package can read or write them without the
	 * accessors. VPNStatus is an int and reads as 0 when never set, while the string fields read
	 * as null.
	 */
	int VPNStatus;
	String holdingOCSList;
	String holdingOCSAllowedList;
	String companyOCSList;
	String companyOCSAllowedList;
	String userOCSList;
	String userOCSAllowedList;
	String userICSList;
	String resultCode;
	String errMsg;
	
	public int getVPNStatus() {
		return VPNStatus;
	}
	/**
	 * The parameter name differs from the field only in case, so the plain assignment reaches the
	 * field without this.
	 */
	public void setVPNStatus(int vPNStatus) {
		VPNStatus = vPNStatus;
	}
	public String getHoldingOCSList() {
		return holdingOCSList;
	}
	public void setHoldingOCSList(String holdingOCSList) {
		this.holdingOCSList = holdingOCSList;
	}
	public String getHoldingOCSAllowedList() {
		return holdingOCSAllowedList;
	}
	public void setHoldingOCSAllowedList(String holdingOCSAllowedList) {
		this.holdingOCSAllowedList = holdingOCSAllowedList;
	}
	public String getCompanyOCSList() {
		return companyOCSList;
	}
	public void setCompanyOCSList(String companyOCSList) {
		this.companyOCSList = companyOCSList;
	}
	public String getCompanyOCSAllowedList() {
		return companyOCSAllowedList;
	}
	public void setCompanyOCSAllowedList(String companyOCSAllowedList) {
		this.companyOCSAllowedList = companyOCSAllowedList;
	}
	public String getUserOCSList() {
		return userOCSList;
	}
	public void setUserOCSList(String userOCSList) {
		this.userOCSList = userOCSList;
	}
	public String getUserOCSAllowedList() {
		return userOCSAllowedList;
	}
	public void setUserOCSAllowedList(String userOCSAllowedList) {
		this.userOCSAllowedList = userOCSAllowedList;
	}
	public String getUserICSList() {
		return userICSList;
	}
	public void setUserICSList(String userICSList) {
		this.userICSList = userICSList;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
	
	

}
