/*
 * Stores one black-list history row for a value: an entry side and an exit side, each with user,
 * note and date, plus status and create/modify audit fields. Both the reason and exitReason fields
 * use PaymentObjectReason. The row also links a PaymentObjectBlackListType,
 * PaymentObjectBlackListTool and PaymentObjectChannel, so serializing it writes those objects too.
 * Every method only reads or writes one field, and nothing checks that exit data follows entry
 * data or that the dates are in order.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectBlackListHistory implements Serializable {

	/**
	 * A fixed serialization id; if it is changed, streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = 320584344758419925L;

	/**
	 * A long, unlike the int ids of the tool and type classes, so ids above Integer.MAX_VALUE fit.
	 */
	private long historyId;
	/**
	 * A plain int code; setBlackListWay accepts any int, and nothing in this class limits the
	 * allowed codes.
	 */
	private int blackListWay;
	private PaymentObjectReason reason;
	private Date entryDate;
	private String entryUser;
	private String entryUserNote;
	/**
	 * exitDate, exitUser, exitUserNote and exitReason stay null until set, so a row with no exit
	 * recorded returns null from each of those getters.
	 */
	private Date exitDate;
	private String exitUser;
	private String exitUserNote;
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;

	private PaymentObjectReason exitReason;
	private PaymentObjectBlackListType blackListType;
	/**
	 * The listed value itself, held as text; no format is enforced here, and it is stored apart
	 * from the channel and tool it is paired with.
	 */
	private String value;
	private PaymentObjectBlackListTool tool;
	private PaymentObjectChannel channel;

	public int getBlackListWay() {
		return blackListWay;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public long getHistoryId() {
		return historyId;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public String getEntryUser() {
		return entryUser;
	}

	public String getEntryUserNote() {
		return entryUserNote;
	}

	public Date getExitDate() {
		return exitDate;
	}

	public String getExitUser() {
		return exitUser;
	}

	public String getExitUserNote() {
		return exitUserNote;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public PaymentObjectReason getReason() {
		return reason;
	}

	public int getStatus() {
		return status;
	}

	public void setBlackListWay(int blackListWay) {
		this.blackListWay = blackListWay;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setHistoryId(long historyId) {
		this.historyId = historyId;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public void setEntryUser(String entryUser) {
		this.entryUser = entryUser;
	}

	public void setEntryUserNote(String entryUserNote) {
		this.entryUserNote = entryUserNote;
	}

	/**
	 * Keeps the caller's java.sql.Date reference rather than a copy, so later changes to that
	 * object show through getExitDate.
	 */
	public void setExitDate(Date exitDate) {
		this.exitDate = exitDate;
	}

	public void setExitUser(String exitUser) {
		this.exitUser = exitUser;
	}

	public void setExitUserNote(String exitUserNote) {
		this.exitUserNote = exitUserNote;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setReason(PaymentObjectReason reason) {
		this.reason = reason;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public PaymentObjectReason getExitReason() {
		return exitReason;
	}

	public void setExitReason(PaymentObjectReason exitReason) {
		this.exitReason = exitReason;
	}

	public PaymentObjectBlackListType getBlackListType() {
		return blackListType;
	}

	public void setBlackListType(PaymentObjectBlackListType blackListType) {
		this.blackListType = blackListType;
	}

	public PaymentObjectChannel getChannel() {
		return channel;
	}

	public PaymentObjectBlackListTool getTool() {
		return tool;
	}

	public String getValue() {
		return value;
	}

	public void setChannel(PaymentObjectChannel channel) {
		this.channel = channel;
	}

	public void setTool(PaymentObjectBlackListTool tool) {
		this.tool = tool;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
