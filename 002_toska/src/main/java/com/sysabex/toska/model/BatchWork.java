package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Batch islemlerinin arka tarafta calisabilmesi icin hazirlanmis Model sinifidir.
 */
public class BatchWork implements Serializable {

	/**
	 * Fixed serialVersionUID keeps BatchWork objects serialized earlier readable after recompiles;
	 * changing it makes them fail to deserialize. Package-private access still counts for
	 * serialization.
	 */
	static final long serialVersionUID = 3638603686822474401L;
	/**
	 * Primitive long, so an id that was never set reads as 0, not null.
	 */
	private long id;
	/**
	 * The other numeric fields are boxed Integers, so null can mean "not set", unlike id.
	 */
	private Integer productId;
	private Integer customerId;
	private Integer workType;
	private Integer workStatus;
	private Integer workDone;
	private String workData;
	private ToskaDate createdDate;
	private String createdUser;
	
	/**
	 * @return the createdDate
	 */
	public ToskaDate getCreatedDate() {
		return createdDate;
	}
	/**
	 * @return the createdUser
	 */
	public String getCreatedUser() {
		return createdUser;
	}
	/**
	 * @return the customerId
	 */
	public Integer getCustomerId() {
		return customerId;
	}
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @return the productId
	 */
	public Integer getProductId() {
		return productId;
	}
	/**
	 * @return the workData
	 */
	public String getWorkData() {
		return workData;
	}
	/**
	 * @return the workDone
	 */
	public Integer getWorkDone() {
		return workDone;
	}
	/**
	 * @return the workStatus
	 */
	public Integer getWorkStatus() {
		return workStatus;
	}
	/**
	 * @return the workType
	 */
	public Integer getWorkType() {
		return workType;
	}
	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(ToskaDate createdDate) {
		this.createdDate = createdDate;
	}
	/**
	 * @param createdUser the createdUser to set
	 */
	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}
	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(Integer productId) {
		this.productId = productId;
	}
	/**
	 * @param workData the workData to set
	 */
	public void setWorkData(String workData) {
		this.workData = workData;
	}
	/**
	 * @param workDone the workDone to set
	 */
	public void setWorkDone(Integer workDone) {
		this.workDone = workDone;
	}
	/**
	 * @param workStatus the workStatus to set
	 */
	public void setWorkStatus(Integer workStatus) {
		this.workStatus = workStatus;
	}
	/**
	 * @param workType the workType to set
	 */
	public void setWorkType(Integer workType) {
		this.workType = workType;
	}
}
