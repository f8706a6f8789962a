/*
 * Extends Service with rate plan specifics: a ratePlanId, a vsCode, a ServicePackage, a raw list
 * of free units, a glCode, and an event code with its charge amount, all held in plain fields.
 */
package com.sysabex.toska.model;

import java.util.List;

public class RatePlanService extends Service{
    	
	private static final long serialVersionUID = 3896422930947048729L;
	
	/**
	 * Holds an int id rather than a RatePlan object.
	 */
	private int ratePlanId;
	private int vsCode;
	private ServicePackage servicePackage;
	/**
	 * Raw List with no element type; the setter stores the caller's list itself.
	 */
	private List freeUnits;
	private String glCode;
	private int eventCode;
	/**
	 * Float, so amounts are stored approximately in binary.
	 */
	private float eventChargeAmount;
	
	public float getEventChargeAmount() {
		return eventChargeAmount;
	}

	public int getEventCode() {
		return eventCode;
	}

	public List getFreeUnits() {
		return freeUnits;
	}
    
	
	public String getGlCode() {
		return glCode;
	}


	public int getRatePlanId() {
		return ratePlanId;
	}
	
	

	public ServicePackage getServicePackage() {
		return servicePackage;
	}
	

	public void setEventChargeAmount(float f) {
		eventChargeAmount = f;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public void setFreeUnits(List freeUnits) {
		this.freeUnits = freeUnits;
	}

	
	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}


	public void setRatePlanId(int ratePlanId) {
		this.ratePlanId = ratePlanId;
	}
	
	public void setServicePackage(ServicePackage servicePackage) {
		this.servicePackage = servicePackage;
	}
	

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

}
