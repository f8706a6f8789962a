/*
 * Collects a contract and tariff, the acting user and channel operation, a correction marker with
 * its date, and a list of optional services into one serializable holder. It has getters and
 * setters only and no logic.
 */
package com.sysabex.toska.model.atom;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BfmAtomPackage implements Serializable {

	private static final long serialVersionUID = 2645933478737217749L;
	
	/**
	 * Typed as Object, so any value can be stored. Java serialization of this package throws
	 * NotSerializableException unless the contract and tariff stored here are themselves
	 * serializable.
	 */
	private Object contract;
	private Object tariff;
	private int    channelOperationId;
	private String userName;
	/**
	 * Defaults to false, while correctionDate defaults to null. Nothing here ties the two
	 * together, so setting one leaves the other unchanged.
	 */
	private boolean correction;
	private Date correctionDate;
	/**
	 * A raw List, so element types are not checked at compile time. The getter hands back the
	 * stored list itself.
	 */
	private List optionalServices;
	
	public Object getContract() {
		return contract;
	}
	public void setContract(Object contract) {
		this.contract = contract;
	}
	public Object getTariff() {
		return tariff;
	}
	public void setTariff(Object tariff) {
		this.tariff = tariff;
	}
	public int getChannelOperationId() {
		return channelOperationId;
	}
	public void setChannelOperationId(int channelOperationId) {
		this.channelOperationId = channelOperationId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public boolean isCorrection() {
		return correction;
	}
	public void setCorrection(boolean correction) {
		this.correction = correction;
	}
	public Date getCorrectionDate() {
		return correctionDate;
	}
	public void setCorrectionDate(Date correctionDate) {
		this.correctionDate = correctionDate;
	}
	public List getOptionalServices() {
		return optionalServices;
	}
	public void setOptionalServices(List optionalServices) {
		this.optionalServices = optionalServices;
	}
	
	
}
