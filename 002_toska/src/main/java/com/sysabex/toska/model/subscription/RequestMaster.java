/*
 * Holds a request master record as a serializable bean: numeric ids and type, a customer id, a
 * sales rep email, channel, status, agent fields and create, modify and completion audit data,
 * plus a set of detail objects. Every field sits behind a plain getter and setter with no
 * validation. The detail set and the detail count are stored separately, and nothing in this class
 * keeps them in step.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;
import java.sql.Date;
import java.util.HashSet;
import java.util.Set;

public class RequestMaster implements Serializable{
	/**
	 * Fixed version id; changing it makes previously serialized RequestMaster streams fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -8577465122079046410L;
	private long requestMasterId;
	private int requestTypeId;
	private long custIdHigh;
	private String salesRepEmail;
	/**
	 * Changes only through setRequestDetailCount: adding three entries to requestDetails leaves
	 * this at 0 until setRequestDetailCount(3) is called.
	 */
	private int requestDetailCount;
	private int channel;
	private String status;
	private int tbo;
	private String agent;
	private String subagent;
	/**
	 * Audit dates are java.sql.Date and audit users are strings; all stay null until set.
	 */
	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;
	private Date completionDate;
	private String completionUser;


	
	/**
	 * Starts as an empty HashSet so getRequestDetails returns a usable set on a new instance; the
	 * raw type accepts any element, and HashSet membership depends on each element's equals and
	 * hashCode.
	 */
	private Set requestDetails = new HashSet();

	/**
	 * Returns the live set, so callers that add or remove entries change this record's details
	 * directly.
	 */
	public Set getRequestDetails() {
		return requestDetails;
	}

	/**
	 * Replaces the whole set; passing null makes later getRequestDetails calls return null instead
	 * of an empty set.
	 */
	public void setRequestDetails(Set requestDetails) {
		this.requestDetails = requestDetails;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public Date getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
	}

	public String getCompletionUser() {
		return completionUser;
	}

	public void setCompletionUser(String completionUser) {
		this.completionUser = completionUser;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public long getCustIdHigh() {
		return custIdHigh;
	}

	public void setCustIdHigh(long custIdHigh) {
		this.custIdHigh = custIdHigh;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	

	public int getRequestDetailCount() {
		return requestDetailCount;
	}

	public void setRequestDetailCount(int requestDetailCount) {
		this.requestDetailCount = requestDetailCount;
	}


	public long getRequestMasterId() {
		return requestMasterId;
	}

	public void setRequestMasterId(long requestMasterId) {
		this.requestMasterId = requestMasterId;
	}

	public int getRequestTypeId() {
		return requestTypeId;
	}

	public void setRequestTypeId(int requestTypeId) {
		this.requestTypeId = requestTypeId;
	}

	public String getSalesRepEmail() {
		return salesRepEmail;
	}

	public void setSalesRepEmail(String salesRepEmail) {
		this.salesRepEmail = salesRepEmail;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSubagent() {
		return subagent;
	}

	public void setSubagent(String subagent) {
		this.subagent = subagent;
	}

	public int getTbo() {
		return tbo;
	}

	public void setTbo(int tbo) {
		this.tbo = tbo;
	}



}
