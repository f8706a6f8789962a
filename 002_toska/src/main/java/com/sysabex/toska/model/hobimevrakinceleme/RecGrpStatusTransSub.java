package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

public class RecGrpStatusTransSub   implements Serializable {


  
	private static final long serialVersionUID = 7803954375258102421L;


	
	/**
	 * Held as a String here, while LastStatuModel and StatuHistoryModel keep subStatusId as an
	 * Integer, so matching them needs a conversion.
	 */
	private String subStatusId;                     
	private String subStatusDef;
	/**
	 * @return the subStatusDef
	 */
	public String getSubStatusDef() {
		return subStatusDef;
	}
	/**
	 * @param subStatusDef the subStatusDef to set
	 */
	public void setSubStatusDef(String subStatusDef) {
		this.subStatusDef = subStatusDef;
	}
	/**
	 * @return the subStatusId
	 */
	public String getSubStatusId() {
		return subStatusId;
	}
	/**
	 * @param subStatusId the subStatusId to set
	 */
	public void setSubStatusId(String subStatusId) {
		this.subStatusId = subStatusId;
	}
	
	
}
