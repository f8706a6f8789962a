package com.sysabex.toska.model.document;

import java.io.Serializable;

public class DcPratikTarifeInfo implements Serializable {
	private static final long serialVersionUID = 4842491651365838898L;
	
	/**
	 * The fields are package-private, so classes in this package can write them directly and
	 * bypass the setters.
	 */
	boolean isPratik;
	/**
	 * The ids are boxed, so null means unset, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	Integer coId;
	String msisdn;
	Integer cuId;
	/**
	 * @return the isPratik
	 */
	public boolean isPratik() {
		return isPratik;
	}
	/**
	 * @param isPratik the isPratik to set
	 */
	public void setPratik(boolean isPratik) {
		this.isPratik = isPratik;
	}
	/**
	 * @return the coId
	 */
	public Integer getCoId() {
		return coId;
	}
	/**
	 * @param coId the coId to set
	 */
	public void setCoId(Integer coId) {
		this.coId = coId;
	}
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the cuId
	 */
	public Integer getCuId() {
		return cuId;
	}
	/**
	 * @param cuId the cuId to set
	 */
	public void setCuId(Integer cuId) {
		this.cuId = cuId;
	}
	
}
