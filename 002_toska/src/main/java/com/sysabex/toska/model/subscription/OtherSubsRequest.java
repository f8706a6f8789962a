/*
 * Holds the parameters of a subscriber operation on top of Request: an Operation, amount and
 * channel text, receiver details, nine generic param slots, offer fields, caller identification
 * fields and an optional OtherSubsRequestDetail with twenty more slots. Fields are set one by one
 * through setters and read back unchanged, with no validation or required order. toString renders
 * every field declared here, in alphabetical order, for inspection.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;

public class OtherSubsRequest extends  Request implements Serializable{

	/**
	 * Fixed stream version, also exposed through the static getSerialVersionUID. Changing it stops
	 * earlier serialized instances from deserializing.
	 */
	static final long serialVersionUID = -8011635363396559187L;
	/**
	 * Null until setOperation is called; toString then prints "null" in its place.
	 */
	private Operation operation;
	private String serviceStatus;
	private String requestCancel;
	private String unnum;
	/**
	 * The amount is text, not a number, so parsing and its format are left to the caller;
	 * offerAmount below works the same way.
	 */
	private String amount;
	private String operationChannel;
	private String comment;
	private String description;

	private String serviceUpdate;
	private String previousCounter;
	private String receiverMsisdn;
	/**
	 * param1 to param9 are untyped slots. Nothing here ties a slot to a fixed meaning, so the code
	 * that fills a slot and the code that reads it must agree.
	 */
	private String param1;
	private String param2;
	private String param3;
	private String param4;
	private String param5;	
	private String param6;	
	private String param7;
	private String param8;
	private String param9;
	
	private String segment;
	private String receiverInfo;
	private String operationType;
	private String FFnumList;
	private String VAS;
	private String repNoter;
	private String repName;
	/**
	 * Set explicitly to false, which matches the default, so a request reads as not first class
	 * until setFirstClass(true) is called.
	 */
	private boolean firstClass=false;
	private String classInfo;
	
	
	//tutar verme
	private int offerId;
	private String offerAmount;
	
	private String contactPhone;
	private String gsmNo;
	
	private String communityId;
	private String service;
	private String operationId;
	
	private String organization;
	private String actionType;
	private String location;
	
	/**
	 * touchId, euiId, ipAddress and callerType are plain strings; their setters accept any value,
	 * including null.
	 */
	private String touchId;
	private String euiId;
	private String ipAddress;
	private String callerType;
	
	/**
	 * Starts at 0, so a reading of 0 cannot distinguish an unset order from an order id of 0.
	 */
	private long orderId=0;
	
	/**
	 * Starts null, so callers must check getOtherSubsRequestDetail() for null before dereferencing
	 * it.
	 */
	private OtherSubsRequestDetail otherSubsRequestDetail=null;
	
	private String tamDocId;
	
	
	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	
	public void setOperation(Operation operation) {
		this.operation=operation;
	}
	
	public Operation getOperation() 
	{
		return this.operation;
	}



	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getRequestCancel() {
		return requestCancel;
	}

	public void setRequestCancel(String requestCancel) {
		this.requestCancel = requestCancel;
	}

	public String getUnnum() {
		return unnum;
	}

	public void setUnnum(String unnum) {
		this.unnum = unnum;
	}

	public String getAmount() {
		return amount;
	}

	public String getComment() {
		return comment;
	}

	public String getOperationChannel() {
		return operationChannel;
	}

	public String getPreviousCounter() {
		return previousCounter;
	}

	public String getReceiverMsisdn() {
		return receiverMsisdn;
	}

	public String getServiceUpdate() {
		return serviceUpdate;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setOperationChannel(String operationChannel) {
		this.operationChannel = operationChannel;
	}

	public void setPreviousCounter(String previousCounter) {
		this.previousCounter = previousCounter;
	}

	public void setReceiverMsisdn(String receiverMsisdn) {
		this.receiverMsisdn = receiverMsisdn;
	}

	public void setServiceUpdate(String serviceUpdate) {
		this.serviceUpdate = serviceUpdate;
	}

	public String getParam1() {
		return param1;
	}

	public String getParam2() {
		return param2;
	}

	public String getParam3() {
		return param3;
	}

	public String getParam4() {
		return param4;
	}

	public String getParam5() {
		return param5;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}

	public void setParam3(String param3) {
		this.param3 = param3;
	}

	public void setParam4(String param4) {
		this.param4 = param4;
	}

	public void setParam5(String param5) {
		this.param5 = param5;
	}


	public String getReceiverInfo() {
		return receiverInfo;
	}

	public String getSegment() {
		return segment;
	}

	public void setReceiverInfo(String receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	/**
	 * Static accessor for the stream version constant; it returns the same value whatever the
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFFnumList() {
		return FFnumList;
	}

	public String getRepName() {
		return repName;
	}

	public String getRepNoter() {
		return repNoter;
	}

	public String getVAS() {
		return VAS;
	}

	public String getClassInfo() {
		return classInfo;
	}

	/**
	 * The parameters fFnumList and vAS do not shadow the capitalized fields, so the plain
	 * assignment reaches the field.
	 */
	public void setFFnumList(String fFnumList) {
		FFnumList = fFnumList;
	}

	public void setRepName(String repName) {
		this.repName = repName;
	}

	public void setRepNoter(String repNoter) {
		this.repNoter = repNoter;
	}

	public void setVAS(String vAS) {
		VAS = vAS;
	}

	public boolean isFirstClass() {
		return firstClass;
	}

	public void setFirstClass(boolean firstClass) {
		this.firstClass = firstClass;
	}

	public String getParam6() {
		return param6;
	}

	public void setParam6(String param6) {
		this.param6 = param6;
	}

	public String getParam7() {
		return param7;
	}

	public void setParam7(String param7) {
		this.param7 = param7;
	}

	public OtherSubsRequestDetail getOtherSubsRequestDetail() {
		return otherSubsRequestDetail;
	}

	/**
	 * Stores the reference as given. Passing null returns the field to its initial state.
	 */
	public void setOtherSubsRequestDetail(
			OtherSubsRequestDetail otherSubsRequestDetail) {
		this.otherSubsRequestDetail = otherSubsRequestDetail;
	}

	public String getTamDocId() {
		return tamDocId;
	}

	public void setTamDocId(String tamDocId) {
		this.tamDocId = tamDocId;
	}

	public void setClassInfo(String classInfo) {
		this.classInfo = classInfo;
	}

	public String getOfferAmount() {
		return offerAmount;
	}

	public void setOfferAmount(String offerAmount) {
		this.offerAmount = offerAmount;
	}

	public int getOfferId() {
		return offerId;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getGsmNo() {
		return gsmNo;
	}

	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}

	public String getCommunityId() {
		return communityId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public String getOperationId() {
		return operationId;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getParam8() {
		return param8;
	}

	public String getParam9() {
		return param9;
	}

	public void setParam8(String param8) {
		this.param8 = param8;
	}

	public void setParam9(String param9) {
		this.param9 = param9;
	}

	/**
	 * These accessors for organization, actionType and location are final, so subclasses cannot
	 * override them, unlike the other accessors here.
	 */
	public final String getOrganization() {
		return organization;
	}

	public final void setOrganization(String organization) {
		this.organization = organization;
	}

	public final String getActionType() {
		return actionType;
	}

	public final void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public final String getLocation() {
		return location;
	}

	public final void setLocation(String location) {
		this.location = location;
	}

	public String getTouchId() {
		return touchId;
	}

	public void setTouchId(String touchId) {
		this.touchId = touchId;
	}

	public String getEuiId() {
		return euiId;
	}

	public void setEuiId(String euiId) {
		this.euiId = euiId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getCallerType() {
		return callerType;
	}

	public void setCallerType(String callerType) {
		this.callerType = callerType;
	}

	/**
	 * Concatenates every field declared in this class, in alphabetical order of name; fields
	 * inherited from Request are not included. Each object field goes through String.valueOf, so
	 * nulls print as "null" and operation and otherSubsRequestDetail print through their own
	 * toString. OtherSubsRequestDetail declares no toString, so it shows only its class name and
	 * hash code, not its twenty slots. The result also contains contactPhone, gsmNo and ipAddress,
	 * so wherever the string is written receives those values.
	 */
	@Override
	public String toString() {
		return "OtherSubsRequest [FFnumList=" + FFnumList + ", VAS=" + VAS
				+ ", actionType=" + actionType + ", amount=" + amount
				+ ", callerType=" + callerType + ", classInfo=" + classInfo
				+ ", comment=" + comment + ", communityId=" + communityId
				+ ", contactPhone=" + contactPhone + ", description="
				+ description + ", euiId=" + euiId + ", firstClass="
				+ firstClass + ", gsmNo=" + gsmNo + ", ipAddress=" + ipAddress
				+ ", location=" + location + ", offerAmount=" + offerAmount
				+ ", offerId=" + offerId + ", operation=" + operation
				+ ", operationChannel=" + operationChannel + ", operationId="
				+ operationId + ", operationType=" + operationType
				+ ", orderId=" + orderId + ", organization=" + organization
				+ ", otherSubsRequestDetail=" + otherSubsRequestDetail
				+ ", param1=" + param1 + ", param2=" + param2 + ", param3="
				+ param3 + ", param4=" + param4 + ", param5=" + param5
				+ ", param6=" + param6 + ", param7=" + param7 + ", param8="
				+ param8 + ", param9=" + param9 + ", previousCounter="
				+ previousCounter + ", receiverInfo=" + receiverInfo
				+ ", receiverMsisdn=" + receiverMsisdn + ", repName=" + repName
				+ ", repNoter=" + repNoter + ", requestCancel=" + requestCancel
				+ ", segment=" + segment + ", service=" + service
				+ ", serviceStatus=" + serviceStatus + ", serviceUpdate="
				+ serviceUpdate + ", tamDocId=" + tamDocId + ", touchId="
				+ touchId + ", unnum=" + unnum + "]";
	
	}
	
	
	
	
}
