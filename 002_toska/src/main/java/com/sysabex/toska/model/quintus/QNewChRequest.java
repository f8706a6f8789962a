package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Stores the informations of Changed requests
 * 
 */
public class QNewChRequest implements Serializable {

	/**
	 * Creates the object
	 */
	public QNewChRequest() {
		// default constructor
	}

	/**
	 * Changing this value stops earlier serialized requests from deserializing.
	 */
	private static final long serialVersionUID=1L;
	/** The id of the serviceRequestID */
	private String serviceRequestID;
	/** The id of the actioncode */
	private String activitycode;
	/** The id of the request date */
	private Date reqDate;
	/** The id of the usercode */
	private String user;
	/** The id of the subchannelcode */
	private String subChannel;
	/** The id of the channelcode */
	private String channel;
	/** The id of the application */
	private String application;
	/** The id of statuscode */
	private String status;
	/** The id of NCST */
	private Long ncst;
	/** The id of NPRD */
	private Long nprd;
	/** The id of MSISDN */
	private String msisdn;
	/** The id of the request type */
	private Integer reqTypeId;
	/** The id of the srtype */
	private Integer srtypeId;
	/** The id of the srtype */
	private String srtype;
	/** The id of the request type */
	private String reqType;
	/** The id of the request */
	private String reqName;
	/** The id of the summary */
	private String summary;
	/** The id of the actionid */
	private Long actionID;
	/** The id of the touchpointid */
	private Long touchID;
	/** The id of the dealerscode */
	private String dealerCode;
	/** The id of the subdealercode */
	private String subDealerCode;
	
	/**
	 * This field has no setter. Every getDealerCodeForDisplay call overwrites it, so it only holds
	 * the result of the last call.
	 */
	private String dealerCodeForDisplay;
	/** The id of the mainactionid */
	private Integer mainActionID;
	/** The Modified Date of service request */
	private Date modifiedDate;
	/** The Modified user of service request */
	private String modifiedUser;
	/** The Integration nu mber of service request */
	private String integrationNo;
	/** The orderId number of service request */
	private String orderID;
	/** The task id number of service request */
	private String taskID;
	/** The interaction id of service request */
	private String interactionID;
	/** Notes of service request */
	private String note;
	/** Module of service request */
	private String module;

	/**
	 * Stored as given, with no format check of the address text.
	 */
	private String clientIP;
	
	/**
	 * touchID, ncst, nprd, actionID, mainActionID, srtypeId and reqTypeId are wrapper types, so
	 * unset values return null. Unboxing them into long or int throws NullPointerException.
	 */
	public Long getTouchID() {
		return touchID;
	}
	public void setTouchID(Long touchID) {
		this.touchID = touchID;
	}
	/**
	 * ncst and nprd are Long here but String in QProduct. Copying between the two needs an
	 * explicit conversion such as Long.valueOf, which throws on non-numeric text.
	 */
	public Long getNcst() {
		return ncst;
	}
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	public Long getNprd() {
		return nprd;
	}
	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getServiceRequestID() {
		return serviceRequestID;
	}
	public void setServiceRequestID(String serviceRequestID) {
		this.serviceRequestID = serviceRequestID;
	}
	public String getActivitycode() {
		return activitycode;
	}
	public void setActivitycode(String activitycode) {
		this.activitycode = activitycode;
	}
	/**
	 * Date is mutable and both accessors share the stored reference. modifiedDate behaves the same
	 * way.
	 */
	public Date getReqDate() {
		return reqDate;
	}
	public void setReqDate(Date reqDate) {
		this.reqDate = reqDate;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getSubChannel() {
		return subChannel;
	}
	public void setSubChannel(String subChannel) {
		this.subChannel = subChannel;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getApplication() {
		return application;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSrtype() {
		return srtype;
	}
	public void setSrtype(String srtype) {
		this.srtype = srtype;
	}
	public String getReqType() {
		return reqType;
	}
	public void setReqType(String reqType) {
		this.reqType = reqType;
	}
	public String getReqName() {
		return reqName;
	}
	public void setReqName(String reqName) {
		this.reqName = reqName;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public Integer getMainActionID() {
		return mainActionID;
	}
	public void setMainActionID(Integer mainActionID) {
		this.mainActionID = mainActionID;
	}
	public Date getModifiedDate() {
		return modifiedDate;
	}
	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
	public String getModifiedUser() {
		return modifiedUser;
	}
	public void setModifiedUser(String modifiedUser) {
		this.modifiedUser = modifiedUser;
	}
	public String getIntegrationNo() {
		return integrationNo;
	}
	public void setIntegrationNo(String integrationNo) {
		this.integrationNo = integrationNo;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public String getTaskID() {
		return taskID;
	}
	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}
	public String getInteractionID() {
		return interactionID;
	}
	public void setInteractionID(String interactionID) {
		this.interactionID = interactionID;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getModule() {
		return module;
	}
	public void setModule(String module) {
		this.module = module;
	}
	public String getDealerCode() {
		return dealerCode;
	}
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}
	public String getSubDealerCode() {
		return subDealerCode;
	}
	public void setSubDealerCode(String subDealerCode) {
		this.subDealerCode = subDealerCode;
	}

	/**
	 * Prefers subDealerCode when it is non-null and non-empty, and otherwise falls back to
	 * dealerCode, which may itself be null. For example, sub "S1" with dealer "D1" gives "S1",
	 * while sub null or "" with dealer "D1" gives "D1". A blank " " counts as non-empty and is
	 * returned.
	 */
	public String getDealerCodeForDisplay() {
		// Testing for null first avoids a NullPointerException from equalsIgnoreCase. Comparing
		// against "" ignoring case gives the same result as an emptiness test.
		if((subDealerCode != null) && (!subDealerCode.equalsIgnoreCase(""))){
			this.dealerCodeForDisplay = subDealerCode;
		}else{
			this.dealerCodeForDisplay = dealerCode;
		}
		return dealerCodeForDisplay;
	}
	public String getClientIP() {
		return clientIP;
	}

	public void setClientIP(String clientIP) {
		this.clientIP = clientIP;
	}
	public Long getActionID() {
		return actionID;
	}
	public void setActionID(Long actionID) {
		this.actionID = actionID;
	}
	public Integer getSrtypeId() {
		return srtypeId;
	}
	public void setSrtypeId(Integer srtypeId) {
		this.srtypeId = srtypeId;
	}
	public Integer getReqTypeId() {
		return reqTypeId;
	}
	public void setReqTypeId(Integer reqTypeId) {
		this.reqTypeId = reqTypeId;
	}

	
}
