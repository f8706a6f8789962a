/*
 * Serializable value for one rate plan change, carrying a coId, activation and processing dates,
 * the acting user, channel, rate plan or advantage package, operation type and description, and a
 * correction flag and date. equals and hashCode draw on the same six fields, so instances behave
 * consistently in hash collections, while compareTo orders by processDate alone. Fields are plain
 * bean properties with no validation, so every check falls to callers.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

public class RatePlanChange implements Serializable, Comparable {
	private String coId;
	private RatePlan ratePlan;
	private Date activDate;
	private String userName;
	private Timestamp processDate;
	private Channel channel;
	/**
	 * Plain int, 0 until set; any value is accepted.
	 */
	private int operationType;
	private String operationDescription;
	private java.sql.Date correctionDate;
	private boolean isCorrection;
	private String complaintNos;
	private AdvantagePackage advantagePackage;
	private int id;
	private String oick;
	private String sdpId;
	private String serviceClass;
	private String info;
	
	/**
	 * Three named codes, numbered 1 to 3; neither the constructor nor setOperationType compares
	 * operationType against them.
	 */
	public final static int TARIFFCHANGE =1;
	public final static int DISCOUNTEDMSISDNCHANGE =2;
	public final static int ADVANTAGEPACKAGECHANGE =3;
	
	/**
	 * Leaves every field at its default: null references, 0 for id and operationType, false for
	 * isCorrection.
	 */
	public RatePlanChange() {
	}
	
	/**
	 * Assigns through the setters in parameter order; ratePlan, channel and advantagePackage are
	 * not parameters and stay null until their setters are called.
	 */
	public RatePlanChange(String coId, Date activDate, String userName, Timestamp processDate,
			int operationType, String operationDescription,
			Date correctionDate, boolean isCorrection, String complaintNos, 
			int id, String oick, String sdpId, String serviceClass, String info) {
		setCoId(coId);
		setActivDate(activDate);
		setUserName(userName);
		setProcessDate(processDate);
		setOperationType(operationType);
		setOperationDescription(operationDescription);
		setCorrectionDate(correctionDate);
		setIsCorrection(isCorrection);
		setComplaintNos(complaintNos);
		setId(id);
		setOick(oick);
		setSdpId(sdpId);
		setServiceClass(serviceClass);
		setInfo(info);
	}

	public Date getActivDate() {
		return activDate;
	}

	public String getCoId() {
		return coId;
	}

	public void setActivDate(Date date) {
		this.activDate = date;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}
	
	/**
	 * For each of the five object fields two nulls count as equal, and id is compared by value.
	 * ratePlan, channel, operationType, the correction data, advantagePackage and the remaining
	 * strings are ignored, so changes differing only there are equal. A null argument fails
	 * instanceof and reaches the final false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof RatePlanChange) {
			RatePlanChange other = (RatePlanChange) obj;
			
			if (	(coId==null ? other.coId==null : coId.equals(other.coId)) && 
					(complaintNos==null ? other.complaintNos==null : complaintNos.equals(other.complaintNos)) &&
					(activDate==null? other.activDate==null : activDate.equals(other.activDate)) && 
					(userName==null ? other.userName==null : userName.equals(other.userName)) &&
					(processDate==null ? other.processDate==null : processDate.equals(other.processDate)) &&
					id == other.id
				)
				return true;
			return false;
		}
		
		return false;
		
	}
	
	/**
	 * XORs the hashes of exactly the fields equals compares, so equal objects hash alike. A null
	 * field contributes the empty string's hash, and id contributes its own value, so id 42 adds
	 * 42.
	 */
	public int hashCode() {
		int ci = (coId==null ? "".hashCode() : coId.hashCode());
		int cmi = (complaintNos==null ? "".hashCode() : complaintNos.hashCode());
		int ai = (activDate==null ? "".hashCode() : activDate.hashCode());
		int ui = (userName==null ? "".hashCode() : userName.hashCode());
		int pdi = (processDate==null ? "".hashCode() : processDate.hashCode());
		int idi = (new Integer(id)).hashCode();
		return ci ^ cmi ^ ai ^ ui ^ pdi ^ idi;		
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public RatePlan getRatePlan() {
		return ratePlan;
	}

	public void setRatePlan(RatePlan ratePlan) {
		this.ratePlan = ratePlan;
	}

	public boolean isCorrection() {
		return isCorrection;
	}
	
	public String getOperationDescription() {
		return operationDescription;
	}

	public int getOperationType() {
		return operationType;
	}
	
	public void setIsCorrection(boolean isCorrection) {
		this.isCorrection = isCorrection;
	}

	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}


	public java.sql.Date getCorrectionDate() {
		return correctionDate;
	}

	public void setCorrectionDate(java.sql.Date correctionDate) {
		this.correctionDate = correctionDate;
	}
	
    /**
     * Sorts earliest processDate first via Timestamp.compareTo. Both objects need a non-null
     * processDate, and an argument that is not a RatePlanChange fails the cast with
     * ClassCastException. Equal timestamps give 0 even when equals is false, so a sorted set keeps
     * only one such change.
     */
    public int compareTo(Object obj) {
		RatePlanChange other = (RatePlanChange) obj;
		return processDate.compareTo(other.processDate);
	}
        	

	public String getComplaintNos() {
		return complaintNos;
	}

	public void setComplaintNos(String complaintNos) {
		this.complaintNos = complaintNos;
	}

	public AdvantagePackage getAdvantagePackage() {
		return advantagePackage;
	}

	public void setAdvantagePackage(AdvantagePackage advantagePackage) {
		this.advantagePackage = advantagePackage;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public String getOick() {
		return oick;
	}	

	public void setOick(String oick) {
		this.oick = oick;
	}

	public String getSdpId() {
		return sdpId;
	}

	public void setSdpId(String sdpId) {
		this.sdpId = sdpId;
	}

	public String getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
