/*
 * Holds one announcement tied to a diverted GSM number as a Serializable bean: the original and
 * divert numbers, a first-to-last date span plus a separate deactivation date, status, level and
 * reason codes, a process type, an announce time and free info text. Each setter keeps the
 * reference passed and each getter hands back that same object, so shared ToskaDate or Code
 * instances are not copied.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class DivertAnnouncement implements Serializable {

	static final long	serialVersionUID	= 4122951051541250614L;
	/**
	 * Primitive ints here and in processType and announceTime read as 0 until set, so 0 cannot be
	 * told apart from missing.
	 */
	private int	announcementId;
	private ToskaDate	firstDate;
	private ToskaDate	lastDate;
	private ToskaDate deactivationDate;
	private String gsmNumber;
	private String divertGSMNumber;
	/**
	 * Status, level and reason share the Code type; nothing here checks which codes go in which
	 * field.
	 */
	private Code status;
	private Code level;
	private Code reason;
	private int processType;
	private int announceTime;
	private String info;



	public int getAnnouncementId() {
		return announcementId;
	}

	public String getDivertGSMNumber() {
		return divertGSMNumber;
	}

	public ToskaDate getFirstDate() {
		return firstDate;
	}

	public ToskaDate getLastDate() {
		return lastDate;
	}

	public Code getStatus() {
		return status;
	}

	public Code getLevel() {
		return level;
	}

	public Code getReason() {
		return reason;
	}

	public int getProcessType() {
		return processType;
	}

	public String getGsmNumber() {
		return gsmNumber;
	}

	public int getAnnounceTime() {
		return announceTime;
	}

	public String getInfo() {
		return info;
	}

	public void setAnnouncementId(int announcementId) {
		this.announcementId = announcementId;
	}

	public void setDivertGSMNumber(String divertGSMNumber) {
		this.divertGSMNumber = divertGSMNumber;
	}

	public void setFirstDate(ToskaDate firstDate) {
		this.firstDate = firstDate;
	}

	public void setLastDate(ToskaDate lastDate) {
		this.lastDate = lastDate;
	}

	public void setStatus(Code status) {
		this.status = status;
	}

	public void setLevel(Code level) {
		this.level = level;
	}

	public void setReason(Code reason) {
		this.reason = reason;
	}

	public void setProcessType(int processType) {
		this.processType = processType;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}

	public void setAnnounceTime(int announceTime) {
		this.announceTime = announceTime;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * @return the deactivationDate
	 */
	public ToskaDate getDeactivationDate() {
		return deactivationDate;
	}

	/**
	 * @param deactivationDate the deactivationDate to set
	 */
	public void setDeactivationDate(ToskaDate deactivationDate) {
		this.deactivationDate = deactivationDate;
	}

}
