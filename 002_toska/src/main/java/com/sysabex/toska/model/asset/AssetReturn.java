/*
 * Groups an asset array with the identifying numbers and type codes it belongs to. It is a
 * serializable holder with one getter and setter per field and no logic.
 */
package com.sysabex.toska.model.asset;

import java.io.Serializable;

public class AssetReturn implements Serializable {

	private static final long serialVersionUID = 7901962912771930491L;
	Long ncst;
	Long msisdn;
	Integer paymentType;
	Integer usage;
	/**
	 * Stays null until set. The array is stored and returned as the same reference, so an edit
	 * made through either side shows in the other.
	 */
	Asset[] assetList;
	
	public Long getNcst() {
		return ncst;
	}
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	public Long getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}
	public Integer getUsage() {
		return usage;
	}
	public void setUsage(Integer usage) {
		this.usage = usage;
	}
	public Asset[] getAssetList() {
		return assetList;
	}
	public void setAssetList(Asset[] assetList) {
		this.assetList = assetList;
	}
	
	

	
}
