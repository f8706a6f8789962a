/*
 * Serializable rule row tying a PaymentObjectReason and a PaymentObjectType to a
 * PaymentObjectBlackListTool, with an int limit, a status and audit fields. The class only stores
 * these values. It neither applies the limit nor finds matching rules itself.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectToolRule implements Serializable {

	static final long serialVersionUID = 7242322592622169213L;

	private int toolRuleId;
	/**
	 * poReason and poType are independent references; nothing here checks that poType is the same
	 * object as poReason.getPoType().
	 */
	private PaymentObjectReason poReason;
	private PaymentObjectType poType;
	private PaymentObjectBlackListTool blTool;
	/**
	 * Reads 0 until setLimit is called; any int, including negatives, is stored unchanged.
	 */
	private int limit;
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;

	public PaymentObjectBlackListTool getBlTool() {
		return blTool;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public PaymentObjectType getPoType() {
		return poType;
	}

	public int getStatus() {
		return status;
	}

	public int getToolRuleId() {
		return toolRuleId;
	}

	public void setBlTool(PaymentObjectBlackListTool blTool) {
		this.blTool = blTool;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setPoType(PaymentObjectType poType) {
		this.poType = poType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setToolRuleId(int toolRuleId) {
		this.toolRuleId = toolRuleId;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public PaymentObjectReason getPoReason() {
		return poReason;
	}

	public void setPoReason(PaymentObjectReason poReason) {
		this.poReason = poReason;
	}

}
