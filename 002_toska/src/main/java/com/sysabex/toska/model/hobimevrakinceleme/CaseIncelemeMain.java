/*
 * Holds the summary view of one case: customer and case identifiers, source, a three-level status
 * (main, sub, sub-detail) each kept as an id and a text, the status date and users, product type,
 * and customer name. Each field has a plain getter and setter with no logic. Every field is a
 * reference type, so all of them read null until set.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;
import java.sql.Timestamp;

public class CaseIncelemeMain implements Serializable 
{
	private static final long serialVersionUID = 7803954375258102421L;
		
	/**
	 * Boxed Integer, so null is possible. Unboxing it to an int before it is set throws
	 * NullPointerException.
	 */
	private Integer ncst;
	private String msisdn;
	private Integer caseId;
	/**
	 * sourceId and sourceName are set separately, and nothing ties the name to the id.
	 */
	private Integer sourceId;
	private String sourceName;
	/**
	 * Each status level is stored as an id plus a definition text. The setters change one at a
	 * time, so a caller must update both of a pair to keep them consistent.
	 */
	private Integer mainStatusId;
	private String mainStatusDef;
	private Integer subStatusId;
	private String subStatusDef;
	private Integer subStatusDetId;
	private String subStatusDetDef;
	/**
	 * java.sql.Timestamp is mutable and stored by reference, so changes to the passed object show
	 * through getStatusDate.
	 */
	private Timestamp statusDate;
	/**
	 * Two separate user fields. statuUserId sits with statusDate, while caseUserId is a different
	 * value, and nothing links them.
	 */
	private String statuUserId;
	private String caseUserId;
	private String productType;
	private String customerName;
	
	public Integer getCaseId() 
	{
		return caseId;
	}
	
	public void setCaseId(Integer caseId) 
	{
		this.caseId = caseId;
	}
	
	public String getMainStatusDef() 
	{
		return mainStatusDef;
	}
	
	public void setMainStatusDef(String mainStatusDef) 
	{
		this.mainStatusDef = mainStatusDef;
	}
	
	public Integer getMainStatusId() 
	{
		return mainStatusId;
	}
	
	public void setMainStatusId(Integer mainStatusId) 
	{
		this.mainStatusId = mainStatusId;
	}
	
	public String getMsisdn() 
	{
		return msisdn;
	}
	
	public void setMsisdn(String msisdn) 
	{
		this.msisdn = msisdn;
	}

	public Integer getNcst() 
	{
		return ncst;
	}
	
	public void setNcst(Integer ncst) 
	{
		this.ncst = ncst;
	}
	
	public Integer getSourceId() 
	{
		return sourceId;
	}
	
	public void setSourceId(Integer sourceId) 
	{
		this.sourceId = sourceId;
	}
	
	public String getSourceName() 
	{
		return sourceName;
	}
	
	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}
	
	public String getSubStatusDef() 
	{
		return subStatusDef;
	}
	
	public void setSubStatusDef(String subStatusDef)
	{
		this.subStatusDef = subStatusDef;
	}
	
	public Integer getSubStatusId() 
	{
		return subStatusId;
	}
	
	public void setSubStatusId(Integer subStatusId) 
	{
		this.subStatusId = subStatusId;
	}
	
	public Timestamp getStatusDate()
	{
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) 
	{
		this.statusDate = statusDate;
	}

	public String getStatuUserId() 
	{
		return statuUserId;
	}

	public void setStatuUserId(String statuUserId) 
	{
		this.statuUserId = statuUserId;
	}

	public String getCaseUserId() 
	{
		return caseUserId;
	}

	public void setCaseUserId(String caseUserId) 
	{
		this.caseUserId = caseUserId;
	}

	public Integer getSubStatusDetId()
	{
		return subStatusDetId;
	}

	public void setSubStatusDetId(Integer subStatusDetId) 
	{
		this.subStatusDetId = subStatusDetId;
	}

	public String getSubStatusDetDef()
	{
		return subStatusDetDef;
	}

	public void setSubStatusDetDef(String subStatusDetDef) 
	{
		this.subStatusDetDef = subStatusDetDef;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

}
