/*
 * Holds a subscription form record: its pKey and task key, the form values with descriptive text
 * beside the ids, who created and updated it and when, task and subtask status codes with their
 * labels, a product count and campaign details. Compared with NewSubsFormInsert, taskKey widens
 * from int to long, and source, lineType and mvpnOptCode become strings, so copying between the
 * two classes needs conversion for those fields. No field is computed from another.
 */
package com.sysabex.toska.model.csi;

import java.io.Serializable;
import java.util.Date;

public class NewSubsFormView  implements Serializable{
    
	static final long serialVersionUID = 1L;
	 
	/**
	 * A primitive long, so a record never given a key reads 0. Its accessors are getPKey and
	 * setPKey, which JavaBeans introspection maps to a property named PKey rather than pKey.
	 */
	private long pKey;
	private long taskKey;
	private String source;
	private String lineType;
	private long corporateId;
	private String corporateDesc;
	private long authorizedPersonId1;
	/**
	 * As in the insert form, the second authorized person id may be null while the first is a
	 * primitive that defaults to 0. The two description strings are set separately and not looked
	 * up from the ids.
	 */
	private Long authorizedPersonId2;
	private String authorizedPerson1Desc;
	private String authorizedPerson2Desc;
	private String authorizedPersonOptional;
	/**
	 * irtibatAddressNo and irtibatAddress are independent fields, and nothing here keeps the text
	 * in step with the number.
	 */
	private long irtibatAddressNo;
	private String irtibatAddress;
	private String irtibatPhone;
	private String irtibatFax;
	private String mvpnOptCode;
	
	/**
	 * Dates are kept and handed out by reference, so changes made to a returned Date show up in
	 * this record.
	 */
	private Date createdDate;
	private Date updateDate;
	
	private String createdBy;
	private String updatedBy;
	
	/**
	 * Statuses are boxed Integers and may be null when unset. Each label is a separate string, not
	 * derived from its status.
	 */
	private Integer taskStatus;
	private String taskLabel;
	private Integer subtaskStatus;
	private String subtaskLabel;
	
	/**
	 * A primitive int, so it reads 0 until set, even when the record has products.
	 */
	private int productCount;
	private String fctCampaignDetails;
	
	
	public String getAuthorizedPerson1Desc() {
		return authorizedPerson1Desc;
	}
	public String getAuthorizedPerson2Desc() {
		return authorizedPerson2Desc;
	}
	public long getAuthorizedPersonId1() {
		return authorizedPersonId1;
	}
	public Long getAuthorizedPersonId2() {
		return authorizedPersonId2;
	}
	public String getCorporateDesc() {
		return corporateDesc;
	}
	public long getCorporateId() {
		return corporateId;
	}
	public String getIrtibatAddress() {
		return irtibatAddress;
	}
	public long getIrtibatAddressNo() {
		return irtibatAddressNo;
	}
	public String getIrtibatFax() {
		return irtibatFax;
	}
	public String getIrtibatPhone() {
		return irtibatPhone;
	}
	public String getLineType() {
		return lineType;
	}
	public String getMvpnOptCode() {
		return mvpnOptCode;
	}
	public long getPKey() {
		return pKey;
	}
	public String getSource() {
		return source;
	}
	public long getTaskKey() {
		return taskKey;
	}
	public void setAuthorizedPerson1Desc(String authorizedPerson1Desc) {
		this.authorizedPerson1Desc = authorizedPerson1Desc;
	}
	public void setAuthorizedPerson2Desc(String authorizedPerson2Desc) {
		this.authorizedPerson2Desc = authorizedPerson2Desc;
	}
	public void setAuthorizedPersonId1(long authorizedPersonId1) {
		this.authorizedPersonId1 = authorizedPersonId1;
	}
	public void setAuthorizedPersonId2(Long authorizedPersonId2) {
		this.authorizedPersonId2 = authorizedPersonId2;
	}
	public void setCorporateDesc(String corporateDesc) {
		this.corporateDesc = corporateDesc;
	}
	public void setCorporateId(long corporateId) {
		this.corporateId = corporateId;
	}
	public void setIrtibatAddress(String irtibatAddress) {
		this.irtibatAddress = irtibatAddress;
	}
	public void setIrtibatAddressNo(long irtibatAddressNo) {
		this.irtibatAddressNo = irtibatAddressNo;
	}
	public void setIrtibatFax(String irtibatFax) {
		this.irtibatFax = irtibatFax;
	}
	public void setIrtibatPhone(String irtibatPhone) {
		this.irtibatPhone = irtibatPhone;
	}
	public void setLineType(String lineType) {
		this.lineType = lineType;
	}
	public void setMvpnOptCode(String mvpnOptCode) {
		this.mvpnOptCode = mvpnOptCode;
	}
	public void setPKey(long pKey) {
		this.pKey = pKey;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setTaskKey(long taskKey) {
		this.taskKey = taskKey;
	}
   public String getAuthorizedPersonOptional() {
		return authorizedPersonOptional;
	}
	public void setAuthorizedPersonOptional(String authorizedPersonOptional) {
		this.authorizedPersonOptional = authorizedPersonOptional;
	}
	
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	
    public String getSubtaskLabel() {
    	return subtaskLabel;
    }
    public Integer getSubtaskStatus() {
    	return subtaskStatus;
    }
    public String getTaskLabel() {
    	return taskLabel;
    }
    public Integer getTaskStatus() {
    	return taskStatus;
    }
    public void setSubtaskLabel(String subtaskLabel) {
    	this.subtaskLabel = subtaskLabel;
    }
    public void setSubtaskStatus(Integer subtaskStatus) {
    	this.subtaskStatus = subtaskStatus;
    }
    public void setTaskLabel(String taskLabel) {
    	this.taskLabel = taskLabel;
    }
    public void setTaskStatus(Integer taskStatus) {
    	this.taskStatus = taskStatus;
    }
	public int getProductCount() {
		return productCount;
	}
	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}
	
	public String getFctCampaignDetails()
	{
		return fctCampaignDetails;
	}
	public void setFctCampaignDetails(String fctCampaignDetails)
	{
		this.fctCampaignDetails = fctCampaignDetails;
	}
	
}
