/*
 * Holds one history row as a serializable bean: status descriptions, users, system and channel
 * text, several subscriber number strings, integer type and status codes, an amount, and message
 * details. Every accessor just stores or returns its field. No field is derived from another, so
 * related pairs such as a status code and its description stay consistent only if callers set
 * both.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * No explicit serialVersionUID is declared, so adding, removing or retyping a field changes the
 * computed version and breaks reading of earlier serialized instances.
 */
public class SendMeUnitHistory implements Serializable {
    private String redListStatDesc;
    private String user;
    /**
     * date and transDate are Date objects kept by reference. Mutating a Date passed to a setter
     * changes what the getter later returns.
     */
    private Date date;
    private String system;
    private Date transDate;
    private String transUser;
    private String msisdnDetail;
    private String redListStatusDescDetail;
    /**
     * The int codes redList, redListStatus, redListHistory, actLogType and actLogTypeDetail
     * default to 0 when unset. Zero therefore cannot be told apart from "not filled" without
     * outside context.
     */
    private int redList;
    private int redListStatus;
    private int redListHistory;
    private String msisdn;
    private int actLogTypeDetail;
    private int actLogType;
    /**
     * An int amount: values beyond the int range cannot be held here.
     */
    private int amount;
    private String histStatus;
    private String msgText;
    private String reqMsisdn;
    private String channel;
    /**
     * Unlike date and transDate, msgDate is plain text, so no parsing or format check happens on
     * set.
     */
    private String msgDate;
    
    public SendMeUnitHistory() {

    }

	public int getActLogType() {
		return actLogType;
	}

	public void setActLogType(int actLogType) {
		this.actLogType = actLogType;
	}

	public int getActLogTypeDetail() {
		return actLogTypeDetail;
	}

	public void setActLogTypeDetail(int actLogTypeDetail) {
		this.actLogTypeDetail = actLogTypeDetail;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getMsisdnDetail() {
		return msisdnDetail;
	}

	public void setMsisdnDetail(String msisdnDetail) {
		this.msisdnDetail = msisdnDetail;
	}

	public int getRedList() {
		return redList;
	}

	public void setRedList(int redList) {
		this.redList = redList;
	}

	public int getRedListHistory() {
		return redListHistory;
	}

	public void setRedListHistory(int redListHistory) {
		this.redListHistory = redListHistory;
	}

	public String getRedListStatDesc() {
		return redListStatDesc;
	}

	public void setRedListStatDesc(String redListStatDesc) {
		this.redListStatDesc = redListStatDesc;
	}

	public int getRedListStatus() {
		return redListStatus;
	}

	public void setRedListStatus(int redListStatus) {
		this.redListStatus = redListStatus;
	}

	public String getRedListStatusDescDetail() {
		return redListStatusDescDetail;
	}

	public void setRedListStatusDescDetail(String redListStatusDescDetail) {
		this.redListStatusDescDetail = redListStatusDescDetail;
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public Date getTransDate() {
		return transDate;
	}

	public void setTransDate(Date transDate) {
		this.transDate = transDate;
	}

	public String getTransUser() {
		return transUser;
	}

	public void setTransUser(String transUser) {
		this.transUser = transUser;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getHistStatus() {
		return histStatus;
	}

	public void setHistStatus(String histStatus) {
		this.histStatus = histStatus;
	}

	public String getMsgText() {
		return msgText;
	}

	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}

	public String getReqMsisdn() {
		return reqMsisdn;
	}

	public void setReqMsisdn(String reqMsisdn) {
		this.reqMsisdn = reqMsisdn;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getMsgDate() {
		return msgDate;
	}

	public void setMsgDate(String msgDate) {
		this.msgDate = msgDate;
	}
}
