package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Audit record of one customer touch. Numeric fields are boxed, so null means "not set", and
 * toString relies on that to leave such fields out.
 */
public class CustomerTouchTrack implements Serializable {
	
	/**
	 * Fixed serial id. Existing serialized instances stay readable only while this value is
	 * unchanged, even after fields are added or removed.
	 */
	private static final long serialVersionUID = 8081169992078738237L;
	
	private String operationCode;
	/**
	 * Held as text, not a Date. The format is whatever the caller stores, and nothing here parses
	 * or checks it.
	 */
	private String transactionDate;
	private String userName;
	/**
	 * Boxed Long rather than long, so an unset id reads as null instead of 0.
	 */
	private Long touchId;
	private String msisdn;
	private Long ncst;
	private Integer callerType;
	private Integer application;
	private String module;
	private String dealerCode;
	private String subDealerCode;
	private Long actionId;
	private String srCode;
	private String activityCode;
	private String eduId;
	private String orderId;
	private String taskId;
	private String integrationKey;
	private Integer actionStatus;
	private String agentNote;
	private String ipAddress;
	private String userMachineName;
	private String osUser;
	private String serverHostName;
	private String serverIp;
	/**
	 * The two optional fields carry free text with no meaning fixed by this class.
	 */
	private String optField1;
	private String optField2;
	
	/**
	 * @return the operationCode
	 */
	public String getOperationCode() {
		return operationCode;
	}
	/**
	 * @param operationCode the operationCode to set
	 */
	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}
	/**
	 * @return the transactionDate
	 */
	public String getTransactionDate() {
		return transactionDate;
	}
	/**
	 * @param transactionDate the transactionDate to set
	 */
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the touchId
	 */
	public Long getTouchId() {
		return touchId;
	}
	/**
	 * @param touchId the touchId to set
	 */
	public void setTouchId(Long touchId) {
		this.touchId = touchId;
	}
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the ncst
	 */
	public Long getNcst() {
		return ncst;
	}
	/**
	 * @param ncst the ncst to set
	 */
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	/**
	 * @return the callerType
	 */
	public Integer getCallerType() {
		return callerType;
	}
	/**
	 * @param callerType the callerType to set
	 */
	public void setCallerType(Integer callerType) {
		this.callerType = callerType;
	}
	/**
	 * @return the application
	 */
	public Integer getApplication() {
		return application;
	}
	/**
	 * @param application the application to set
	 */
	public void setApplication(Integer application) {
		this.application = application;
	}
	/**
	 * @return the module
	 */
	public String getModule() {
		return module;
	}
	/**
	 * @param module the module to set
	 */
	public void setModule(String module) {
		this.module = module;
	}
	/**
	 * @return the dealerCode
	 */
	public String getDealerCode() {
		return dealerCode;
	}
	/**
	 * @param dealerCode the dealerCode to set
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}
	/**
	 * @return the subDealerCode
	 */
	public String getSubDealerCode() {
		return subDealerCode;
	}
	/**
	 * @param subDealerCode the subDealerCode to set
	 */
	public void setSubDealerCode(String subDealerCode) {
		this.subDealerCode = subDealerCode;
	}
	/**
	 * @return the actionId
	 */
	public Long getActionId() {
		return actionId;
	}
	/**
	 * @param actionId the actionId to set
	 */
	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}
	/**
	 * @return the srCode
	 */
	public String getSrCode() {
		return srCode;
	}
	/**
	 * @param srCode the srCode to set
	 */
	public void setSrCode(String srCode) {
		this.srCode = srCode;
	}
	/**
	 * @return the activityCode
	 */
	public String getActivityCode() {
		return activityCode;
	}
	/**
	 * @param activityCode the activityCode to set
	 */
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	/**
	 * @return the eduId
	 */
	public String getEduId() {
		return eduId;
	}
	/**
	 * @param eduId the eduId to set
	 */
	public void setEduId(String eduId) {
		this.eduId = eduId;
	}
	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	/**
	 * @return the taskId
	 */
	public String getTaskId() {
		return taskId;
	}
	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	/**
	 * @return the integrationKey
	 */
	public String getIntegrationKey() {
		return integrationKey;
	}
	/**
	 * @param integrationKey the integrationKey to set
	 */
	public void setIntegrationKey(String integrationKey) {
		this.integrationKey = integrationKey;
	}
	/**
	 * @return the actionStatus
	 */
	public Integer getActionStatus() {
		return actionStatus;
	}
	/**
	 * @param actionStatus the actionStatus to set
	 */
	public void setActionStatus(Integer actionStatus) {
		this.actionStatus = actionStatus;
	}
	/**
	 * @return the agentNote
	 */
	public String getAgentNote() {
		return agentNote;
	}
	/**
	 * @param agentNote the agentNote to set
	 */
	public void setAgentNote(String agentNote) {
		this.agentNote = agentNote;
	}
	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}
	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	/**
	 * @return the userMachineName
	 */
	public String getUserMachineName() {
		return userMachineName;
	}
	/**
	 * @param userMachineName the userMachineName to set
	 */
	public void setUserMachineName(String userMachineName) {
		this.userMachineName = userMachineName;
	}
	/**
	 * @return the osUser
	 */
	public String getOsUser() {
		return osUser;
	}
	/**
	 * @param osUser the osUser to set
	 */
	public void setOsUser(String osUser) {
		this.osUser = osUser;
	}
	/**
	 * @return the serverHostName
	 */
	public String getServerHostName() {
		return serverHostName;
	}
	/**
	 * @param serverHostName the serverHostName to set
	 */
	public void setServerHostName(String serverHostName) {
		this.serverHostName = serverHostName;
	}
	/**
	 * @return the serverIp
	 */
	public String getServerIp() {
		return serverIp;
	}
	/**
	 * @param serverIp the serverIp to set
	 */
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	/**
	 * @return the optField1
	 */
	public String getOptField1() {
		return optField1;
	}
	/**
	 * @param optField1 the optField1 to set
	 */
	public void setOptField1(String optField1) {
		this.optField1 = optField1;
	}
	/**
	 * @return the optField2
	 */
	public String getOptField2() {
		return optField2;
	}
	/**
	 * @param optField2 the optField2 to set
	 */
	public void setOptField2(String optField2) {
		this.optField2 = optField2;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds a listing of every non-null field, in declaration order. A new field needs its
		// own branch here or it will not appear. With only operationCode "A" and optField2 "B"
		// set, the result is "CustomerTouchTrack [operationCode=A, optField2=B]".
		StringBuilder builder = new StringBuilder();
		builder.append("CustomerTouchTrack [");
		// Each branch appends the name, the value and a ", " separator, and is skipped entirely
		// when the field is null.
		if (operationCode != null)
			builder.append("operationCode=").append(operationCode).append(", ");
		if (transactionDate != null)
			builder.append("transactionDate=").append(transactionDate).append(", ");
		if (userName != null)
			builder.append("userName=").append(userName).append(", ");
		if (touchId != null)
			builder.append("touchId=").append(touchId).append(", ");
		if (msisdn != null)
			builder.append("msisdn=").append(msisdn).append(", ");
		if (ncst != null)
			builder.append("ncst=").append(ncst).append(", ");
		if (callerType != null)
			builder.append("callerType=").append(callerType).append(", ");
		if (application != null)
			builder.append("application=").append(application).append(", ");
		if (module != null)
			builder.append("module=").append(module).append(", ");
		if (dealerCode != null)
			builder.append("dealerCode=").append(dealerCode).append(", ");
		if (subDealerCode != null)
			builder.append("subDealerCode=").append(subDealerCode).append(", ");
		if (actionId != null)
			builder.append("actionId=").append(actionId).append(", ");
		if (srCode != null)
			builder.append("srCode=").append(srCode).append(", ");
		if (activityCode != null)
			builder.append("activityCode=").append(activityCode).append(", ");
		if (eduId != null)
			builder.append("eduId=").append(eduId).append(", ");
		if (orderId != null)
			builder.append("orderId=").append(orderId).append(", ");
		if (taskId != null)
			builder.append("taskId=").append(taskId).append(", ");
		if (integrationKey != null)
			builder.append("integrationKey=").append(integrationKey).append(", ");
		if (actionStatus != null)
			builder.append("actionStatus=").append(actionStatus).append(", ");
		if (agentNote != null)
			builder.append("agentNote=").append(agentNote).append(", ");
		if (ipAddress != null)
			builder.append("ipAddress=").append(ipAddress).append(", ");
		if (userMachineName != null)
			builder.append("userMachineName=").append(userMachineName).append(", ");
		if (osUser != null)
			builder.append("osUser=").append(osUser).append(", ");
		if (serverHostName != null)
			builder.append("serverHostName=").append(serverHostName).append(", ");
		if (serverIp != null)
			builder.append("serverIp=").append(serverIp).append(", ");
		if (optField1 != null)
			builder.append("optField1=").append(optField1).append(", ");
		// Last field, so no separator follows its value.
		if (optField2 != null)
			builder.append("optField2=").append(optField2);
		// Closed unconditionally, so an instance with every field null prints "CustomerTouchTrack
		// []".
		builder.append("]");
		return builder.toString();
	}
	
	
}
