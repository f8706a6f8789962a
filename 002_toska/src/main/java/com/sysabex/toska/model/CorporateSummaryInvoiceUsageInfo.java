/*
 * Holds a corporate summary invoice's usage split into thirteen float categories plus a totalUsage
 * figure, each with a getter and setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CorporateSummaryInvoiceUsageInfo implements Serializable {

	/**
	 * A float keeps about seven significant digits, so 12345678.9 is stored as 12345679.0.
	 */
	private float data;
	private float fax;
	private float gService;
	private float hService;
	private float international;
	private float natOther;
	private float onnet;
	private float oService;
	private float othersOne;
	private float privateUsg;
	private float roaming;
	private float sms;
	private float smsInfo;
	/**
	 * Stored, not derived; nothing here sums the thirteen category fields into it.
	 */
	private float totalUsage;
	
	public float getData() {
		return data;
	}
	public void setData(float data) {
		this.data = data;
	}
	public float getFax() {
		return fax;
	}
	public void setFax(float fax) {
		this.fax = fax;
	}
	public float getGService() {
		return gService;
	}
	/**
	 * The parameter is named service, so the bare assignment still reaches gService; setHService
	 * and setOService work the same way.
	 */
	public void setGService(float service) {
		gService = service;
	}
	public float getHService() {
		return hService;
	}
	public void setHService(float service) {
		hService = service;
	}
	public float getInternational() {
		return international;
	}
	public void setInternational(float international) {
		this.international = international;
	}
	public float getNatOther() {
		return natOther;
	}
	public void setNatOther(float natOther) {
		this.natOther = natOther;
	}
	public float getOnnet() {
		return onnet;
	}
	public void setOnnet(float onnet) {
		this.onnet = onnet;
	}
	public float getOService() {
		return oService;
	}
	public void setOService(float service) {
		oService = service;
	}
	public float getOthersOne() {
		return othersOne;
	}
	public void setOthersOne(float othersOne) {
		this.othersOne = othersOne;
	}
	public float getPrivateUsg() {
		return privateUsg;
	}
	public void setPrivateUsg(float privateUsg) {
		this.privateUsg = privateUsg;
	}
	public float getRoaming() {
		return roaming;
	}
	public void setRoaming(float roaming) {
		this.roaming = roaming;
	}
	public float getSms() {
		return sms;
	}
	public void setSms(float sms) {
		this.sms = sms;
	}
	public float getSmsInfo() {
		return smsInfo;
	}
	public void setSmsInfo(float smsInfo) {
		this.smsInfo = smsInfo;
	}
	public float getTotalUsage() {
		return totalUsage;
	}
	public void setTotalUsage(float totalUsage) {
		this.totalUsage = totalUsage;
	}
}
