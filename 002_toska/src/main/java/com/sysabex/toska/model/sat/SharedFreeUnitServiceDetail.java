package com.sysabex.toska.model.sat;

import java.io.Serializable;
import java.util.Date;

/**
 * Details of one shared free-unit service request, with planned and actual activation and
 * deactivation dates. No serialVersionUID is declared.
 */
public class SharedFreeUnitServiceDetail implements Serializable {

    /**
     * Serialized together with this object, so SharedFreeUnitSet must stay Serializable.
     */
    private SharedFreeUnitSet freeUnitSet ;
    /**
     * coId and ownerCoId are primitive longs, so an unset value reads 0 rather than null.
     */
    private long    coId;
    /**
     * All dates are stored and returned by reference. Changing a returned Date changes this
     * object.
     */
    private Date    requestDate;
    private long    ownerCoId;
    private String  serviceDescription;
    private String  userName;
    /**
     * Planned and actual dates are independent fields. null means not set, and nothing here
     * enforces any order between them.
     */
    private Date    plannedActivationDate;
    private Date    actualActivationDate;
    private Date    plannedDeactivationDate;
    private Date    actualDeactivationDate;
  
	/**
	 * @return the requestDate
	 */
	public Date getRequestDate() {
		return requestDate;
	}
	
	/**
	 * @param requestDate the requestDate to set
	 */
	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	/**
	 * @return the actualActivationDate
	 */
	public Date getActualActivationDate() {
		return actualActivationDate;
	}
	
	/**
	 * @return the actualDeactivationDate
	 */
	public Date getActualDeactivationDate() {
		return actualDeactivationDate;
	}

	/**
	 * @return the plannedActivationDate
	 */
	public Date getPlannedActivationDate() {
		return plannedActivationDate;
	}

	/**
	 * @return the plannedDeactivationDate
	 */
	public Date getPlannedDeactivationDate() {
		return plannedDeactivationDate;
	}

	/**
	 * @param actualActivationDate the actualActivationDate to set
	 */
	public void setActualActivationDate(Date actualActivationDate) {
		this.actualActivationDate = actualActivationDate;
	}

	/**
	 * @param actualDeactivationDate the actualDeactivationDate to set
	 */
	public void setActualDeactivationDate(Date actualDeactivationDate) {
		this.actualDeactivationDate = actualDeactivationDate;
	}

	/**
	 * @param plannedActivationDate the plannedActivationDate to set
	 */
	public void setPlannedActivationDate(Date plannedActivationDate) {
		this.plannedActivationDate = plannedActivationDate;
	}

	/**
	 * @param plannedDeactivationDate the plannedDeactivationDate to set
	 */
	public void setPlannedDeactivationDate(Date plannedDeactivationDate) {
		this.plannedDeactivationDate = plannedDeactivationDate;
	}

	/**
	 * @return the coId
	 */
	public long getCoId() {
		return coId;
	}

	/**
	 * @return the ownerCoId
	 */
	public long getOwnerCoId() {
		return ownerCoId;
	}

	/**
	 * @return the serviceDescription
	 */
	public String getServiceDescription() {
		return serviceDescription;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param coId the coId to set
	 */
	public void setCoId(long coId) {
		this.coId = coId;
	}

	/**
	 * @param ownerCoId the ownerCoId to set
	 */
	public void setOwnerCoId(long ownerCoId) {
		this.ownerCoId = ownerCoId;
	}

	/**
	 * @param serviceDescription the serviceDescription to set
	 */
	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the freeUnitSet
	 */
	public SharedFreeUnitSet getFreeUnitSet() {
		return freeUnitSet;
	}

	/**
	 * @param freeUnitSet the freeUnitSet to set
	 */
	public void setFreeUnitSet(SharedFreeUnitSet freeUnitSet) {
		this.freeUnitSet = freeUnitSet;
	}

}
