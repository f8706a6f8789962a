package com.sysabex.toska.model.ota;

import java.io.Serializable;

//Integer	profileID	STK servis listesi kayıt profile id's
//String	serviceID	STK servis id
//String	serviceName	STK servis ismi
//String	position	STK menüdeki pozisyon
//String	family	STK menü ismi
//String	stkNo	STK sıra numarası



public class STKService implements Serializable {
	
	/**
	 * Fixed so instances serialized earlier stay readable after compatible edits; changing the
	 * value makes those older streams fail with InvalidClassException.
	 */
	static final long serialVersionUID = 2655528532069841050L;
	
	private Integer profileID;

	private String serviceID;
	private String serviceName;
	private String position;
	private String family;
	
	/**
	 * Held as text, like position, so any numeric ordering needs parsing first.
	 */
	private String stkNo;
	
	
	public String getFamily() {
		return family;
	}
	
	
	public String getPosition() {
		return position;
	}
	
	
	public Integer getProfileID() {
		return profileID;
	}
	
	
	public String getServiceID() {
		return serviceID;
	}
	
	
	public String getServiceName() {
		return serviceName;
	}
	
	
	public void setFamily(String newFamily) {
		family = newFamily;
	}
	
	
	public void setPosition(String newPosition) {
		position = newPosition;
	}
	
	
	public void setProfileID(Integer newProfileID) {
		profileID = newProfileID;
	}
	
	
	public void setServiceID(String newServiceID) {
		serviceID = newServiceID;
	}
	
	
	public void setServiceName(String newServiceName) {
		serviceName = newServiceName;
	}


	public String getStkNo() {
		return stkNo;
	}


	public void setStkNo(String stkNo) {
		this.stkNo = stkNo;
	}
		
}
