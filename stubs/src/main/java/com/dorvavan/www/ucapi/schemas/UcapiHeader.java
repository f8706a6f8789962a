// Stand-in for the UCAPI web-service schema type UcapiHeader (generated UCAPI web-service client): plain data.
package com.dorvavan.www.ucapi.schemas;

public class UcapiHeader implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String ACTION_ELEMENT_TYPE;
	private String ACTION_NAME;
	private String ACTION_REASON;
	private Integer ACTION_PRIORITY;
	private String APPLICATION_ID;
	private String APPLICATION_NODE_ID;
	private String CHANNEL;
	private String PROCESS_ROUTING_DESTINATION_ID;
	private String PROCESS_ROUTING_SOURCE_ID;
	private String TRANSACTION_ID;
	private String USER_ID;
	private String AGENT_ID;
	private String RETRY_FLAG;
	private String RETRY_INTERNAL_TRANSACTION_ID;

	public String getACTION_ELEMENT_TYPE() {
		return ACTION_ELEMENT_TYPE;
	}

	public void setACTION_ELEMENT_TYPE(String ACTION_ELEMENT_TYPE) {
		this.ACTION_ELEMENT_TYPE = ACTION_ELEMENT_TYPE;
	}

	public String getACTION_NAME() {
		return ACTION_NAME;
	}

	public void setACTION_NAME(String ACTION_NAME) {
		this.ACTION_NAME = ACTION_NAME;
	}

	public String getACTION_REASON() {
		return ACTION_REASON;
	}

	public void setACTION_REASON(String ACTION_REASON) {
		this.ACTION_REASON = ACTION_REASON;
	}

	public Integer getACTION_PRIORITY() {
		return ACTION_PRIORITY;
	}

	public void setACTION_PRIORITY(Integer ACTION_PRIORITY) {
		this.ACTION_PRIORITY = ACTION_PRIORITY;
	}

	public String getAPPLICATION_ID() {
		return APPLICATION_ID;
	}

	public void setAPPLICATION_ID(String APPLICATION_ID) {
		this.APPLICATION_ID = APPLICATION_ID;
	}

	public String getAPPLICATION_NODE_ID() {
		return APPLICATION_NODE_ID;
	}

	public void setAPPLICATION_NODE_ID(String APPLICATION_NODE_ID) {
		this.APPLICATION_NODE_ID = APPLICATION_NODE_ID;
	}

	public String getCHANNEL() {
		return CHANNEL;
	}

	public void setCHANNEL(String CHANNEL) {
		this.CHANNEL = CHANNEL;
	}

	public String getPROCESS_ROUTING_DESTINATION_ID() {
		return PROCESS_ROUTING_DESTINATION_ID;
	}

	public void setPROCESS_ROUTING_DESTINATION_ID(String PROCESS_ROUTING_DESTINATION_ID) {
		this.PROCESS_ROUTING_DESTINATION_ID = PROCESS_ROUTING_DESTINATION_ID;
	}

	public String getPROCESS_ROUTING_SOURCE_ID() {
		return PROCESS_ROUTING_SOURCE_ID;
	}

	public void setPROCESS_ROUTING_SOURCE_ID(String PROCESS_ROUTING_SOURCE_ID) {
		this.PROCESS_ROUTING_SOURCE_ID = PROCESS_ROUTING_SOURCE_ID;
	}

	public String getTRANSACTION_ID() {
		return TRANSACTION_ID;
	}

	public void setTRANSACTION_ID(String TRANSACTION_ID) {
		this.TRANSACTION_ID = TRANSACTION_ID;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public String getAGENT_ID() {
		return AGENT_ID;
	}

	public void setAGENT_ID(String AGENT_ID) {
		this.AGENT_ID = AGENT_ID;
	}

	public String getRETRY_FLAG() {
		return RETRY_FLAG;
	}

	public void setRETRY_FLAG(String RETRY_FLAG) {
		this.RETRY_FLAG = RETRY_FLAG;
	}

	public String getRETRY_INTERNAL_TRANSACTION_ID() {
		return RETRY_INTERNAL_TRANSACTION_ID;
	}

	public void setRETRY_INTERNAL_TRANSACTION_ID(String RETRY_INTERNAL_TRANSACTION_ID) {
		this.RETRY_INTERNAL_TRANSACTION_ID = RETRY_INTERNAL_TRANSACTION_ID;
	}
}
