/*
 * Holds the detail view of one case: status text and notes, the ssa values, a reason, an open-case
 * count, the last completed sub-status, and creation data. Every field has a plain getter and
 * setter. The Integer and Timestamp fields are nullable, and setters store references unchanged,
 * so the model does no copying or validation.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;
import java.sql.Timestamp;

public class CaseIncelemeDetail implements Serializable 
{
	private static final long serialVersionUID = 7803954375258102421L;

	private String msisdn;
	/**
	 * Boxed, so a case that was never set reads null rather than 0. Unboxing it in that state
	 * throws NullPointerException.
	 */
	private Integer caseId;
	private String subStatusDetDef;
	private String note;
	private String lastStatuNote;
	private String ssaType;
	/**
	 * Boxed like caseId, so null means no rate was supplied, which is distinct from a rate of 0.
	 */
	private Integer ssaRate;
	private String ssaBarringReason;
	private String cmReason;
	/**
	 * A null count and a count of 0 are different states here. Callers that unbox it must handle
	 * null first.
	 */
	private Integer openCaseCount;
	/**
	 * The id and its definition text below are set independently. Nothing keeps them matching, so
	 * whoever fills one must fill the other.
	 */
	private Integer lastCompleteSubStatusId;
	private String lastCompleteSubStatusDef;
	/**
	 * java.sql.Timestamp is mutable and is stored by reference. A caller changing the object after
	 * setCreateDate changes this field too.
	 */
	private Timestamp createDate;
	private String createUser;
	
	public Integer getCaseId() 
	{
		return caseId;
	}
	
	public void setCaseId(Integer caseId) 
	{
		this.caseId = caseId;
	}
	
	public String getCmReason() 
	{
		return cmReason;
	}
	
	public void setCmReason(String cmReason) 
	{
		this.cmReason = cmReason;
	}
	
	public Timestamp getCreateDate() 
	{
		return createDate;
	}
	
	public void setCreateDate(Timestamp createDate) 
	{
		this.createDate = createDate;
	}
	
	public String getCreateUser() 
	{
		return createUser;
	}
	
	public void setCreateUser(String createUser) 
	{
		this.createUser = createUser;
	}
	
	public String getLastCompleteSubStatusDef() 
	{
		return lastCompleteSubStatusDef;
	}
	
	public void setLastCompleteSubStatusDef(String lastCompleteSubStatusDef) 
	{
		this.lastCompleteSubStatusDef = lastCompleteSubStatusDef;
	}
	
	public Integer getLastCompleteSubStatusId() 
	{
		return lastCompleteSubStatusId;
	}
	
	public void setLastCompleteSubStatusId(Integer lastCompleteSubStatusId) 
	{
		this.lastCompleteSubStatusId = lastCompleteSubStatusId;
	}
	
	public String getMsisdn() 
	{
		return msisdn;
	}
	
	public void setMsisdn(String msisdn) 
	{
		this.msisdn = msisdn;
	}
	
	public String getNote() 
	{
		return note;
	}
	
	public void setNote(String note) 
	{
		this.note = note;
	}
		
	public Integer getOpenCaseCount() {
		return openCaseCount;
	}

	public void setOpenCaseCount(Integer openCaseCount) {
		this.openCaseCount = openCaseCount;
	}

	public String getSsaBarringReason() 
	{
		return ssaBarringReason;
	}
	
	public void setSsaBarringReason(String ssaBarringReason) 
	{
		this.ssaBarringReason = ssaBarringReason;
	}
	
	public Integer getSsaRate() 
	{
		return ssaRate;
	}
	
	public void setSsaRate(Integer ssaRate) 
	{
		this.ssaRate = ssaRate;
	}
	
	public String getSsaType() 
	{
		return ssaType;
	}
	
	public void setSsaType(String ssaType) 
	{
		this.ssaType = ssaType;
	}
	
	public String getSubStatusDetDef() 
	{
		return subStatusDetDef;
	}
	
	public void setSubStatusDetDef(String subStatusDetDef) 
	{
		this.subStatusDetDef = subStatusDetDef;
	}

	public String getLastStatuNote() {
		return lastStatuNote;
	}

	public void setLastStatuNote(String lastStatuNote) {
		this.lastStatuNote = lastStatuNote;
	}

	
	
	
	
}
