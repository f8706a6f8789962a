/*
 * Bundles six string settings for an IN option into a serializable holder. No value is parsed or
 * checked, and each getter returns exactly what its setter stored, which is null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class InOption implements Serializable{
	static final long serialVersionUID = 181200107062319992L;

	/**
	 *  Service Type (STYPE)
	 */
	private String sType; 
	/**
	 *  Semi-Permanent OICK Profile
	 */
	private String oick;
	/**
	 *  Semi-Permanent TICK Profile
	 */
	private String tick;	
	/**
	 *  Service Class
	 */
	private String serviceClass;	
	/**
	 *  SDP ID
	 */
	private String sdpId;	
	/**
	 *  IN predefined value
	 */
	private String inPredefined;
	
	public String getInPredefined() {
		return inPredefined;
	}
	public String getOick() {
		return oick;
	}
	public String getSdpId() {
		return sdpId;
	}
	public String getServiceClass() {
		return serviceClass;
	}
	public String getSType() {
		return sType;
	}	
	public String getTick() {
		return tick;
	}
	public void setInPredefined(String inPredefined) {
		this.inPredefined = inPredefined;
	}
	public void setOick(String oick) {
		this.oick = oick;
	}
	public void setSdpId(String sdpId) {
		this.sdpId = sdpId;
	}
	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}
	/**
	 * JavaBeans introspection names this property SType, because decapitalization leaves a name
	 * unchanged when its first two letters are capitals; tools that bind by property name must use
	 * SType, not sType.
	 */
	public void setSType(String type) {
		sType = type;
	}
	public void setTick(String tick) {
		this.tick = tick;
	}	
}
