package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

public class RecGrpStatusTransMain   implements Serializable {


   
	private static final long serialVersionUID = 7803954375258102421L;
    
    /**
     * Held as a String here, while LastStatuModel and StatuHistoryModel keep mainStatusId as an
     * Integer, so matching them needs a conversion.
     */
    private String mainStatusId;
    private String mainStatusDef;
	/**
	 * @return the mainStatusDef
	 */
	public String getMainStatusDef() {
		return mainStatusDef;
	}
	/**
	 * @param mainStatusDef the mainStatusDef to set
	 */
	public void setMainStatusDef(String mainStatusDef) {
		this.mainStatusDef = mainStatusDef;
	}
	/**
	 * @return the mainStatusId
	 */
	public String getMainStatusId() {
		return mainStatusId;
	}
	/**
	 * @param mainStatusId the mainStatusId to set
	 */
	public void setMainStatusId(String mainStatusId) {
		this.mainStatusId = mainStatusId;
	}
	
	
}
