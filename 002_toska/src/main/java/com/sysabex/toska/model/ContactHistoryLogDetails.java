/*
 * Holds one field change for a history log, with the id of the owning log, a detail id and the old
 * and new value strings. ContactHistoryLog appends these objects' toString output one after
 * another when it prints itself.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/** 
 * Historiye dusulecek mesajlarin alanindaki yapilacak degisiklikleri tutamasi icin
 * kullanilir.
 */
public class ContactHistoryLogDetails implements Serializable {
	static final long serialVersionUID = 6771533024051446858L;

	
	private Integer logId;//ContactHistoryLog ait bilgiyi tasiyan ID
	private Integer opDtlId;//Hangi degisikligin yapildigini gosteren ID
	private String oldValue;
	private String newValue;

	public Integer getLogId() {
		return logId;
	}

	public String getNewValue() {
		return newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public Integer getOpDtlId() {
		return opDtlId;
	}

	public void setLogId(Integer logId) {
		this.logId = logId;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public void setOpDtlId(Integer opDtlId) {
		this.opDtlId = opDtlId;
	}

	/**
	 * Starts with a space so that consecutive details appended by ContactHistoryLog.toString stay
	 * separated from each other and from the preceding description; a null old or new value prints
	 * as "null".
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result
			.append(" ContactHistoryLogDetails")
			.append(" opDtlId: ")
			.append(this.getOpDtlId())
			.append(" oldValue: ")
			.append(this.getOldValue())
			.append(" newValue: ")
			.append(this.getNewValue());
		return result.toString();
	}
	

}
