package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class LastStatuModel  implements Serializable {


  
	/**
	 * This is the same fixed value as the other models. It only has to stay stable for this class,
	 * since serialization checks it against this class alone.
	 */
	private static final long serialVersionUID = 7803954375258102421L;
	
	private String msisdn;                   
	/**
	 * Stored as a Timestamp but read back only as text through getStatusDate. No getter returns
	 * the raw value.
	 */
	private Timestamp statusDate;
	private Integer mainStatusId;
	private String mainStatusDef;	
	private Integer subStatusId;
	private String subStatusDef;		
	private Integer subStatusDetId;
	private String subStatusDetDef;

	private String user;
	private String note;
		
	/**
	 * @return the mainStatusDef
	 */
	public String getMainStatusDef() {
		return mainStatusDef;
	}
	/**
	 * @param mainStatusDef the mainStatusDef to set
	 */
	public void setMainStatusDef(String mainStatusDef) {
		this.mainStatusDef = mainStatusDef;
	}
	/**
	 * @return the mainStatusId
	 */
	public Integer getMainStatusId() {
		return mainStatusId;
	}
	/**
	 * @param mainStatusId the mainStatusId to set
	 */
	public void setMainStatusId(Integer mainStatusId) {
		this.mainStatusId = mainStatusId;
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
	 * @return the note
	 */
	public String getNote() {
		return note;
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * @return the statusDate formatted as dd/MM/yyyy HH:mm:ss
	 */
	public String getStatusDate() {
		
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
		// output is day first, on a 24-hour clock, in the JVM's default time zone, with
		// milliseconds dropped.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		// statusDate must be set first, because a null value throws NullPointerException here.
		java.sql.Date date = new Date(statusDate.getTime());
		String str= dateFormat.format(date); 
		return str;
		
	}
	/**
	 * @param statusDate the statusDate to set
	 */
	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}
	/**
	 * @return the subStatusDef
	 */
	public String getSubStatusDef() {
		return subStatusDef;
	}
	/**
	 * @param subStatusDef the subStatusDef to set
	 */
	public void setSubStatusDef(String subStatusDef) {
		this.subStatusDef = subStatusDef;
	}
	/**
	 * @return the subStatusId
	 */
	public Integer getSubStatusId() {
		return subStatusId;
	}
	/**
	 * @param subStatusId the subStatusId to set
	 */
	public void setSubStatusId(Integer subStatusId) {
		this.subStatusId = subStatusId;
	}
	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}
	/**
	 * @return the subStatusDetId
	 */
	public Integer getSubStatusDetId() {
		return subStatusDetId;
	}
	/**
	 * @param subStatusDetId the subStatusDetId to set
	 */
	public void setSubStatusDetId(Integer subStatusDetId) {
		this.subStatusDetId = subStatusDetId;
	}
	/**
	 * @return the subStatusDetDef
	 */
	public String getSubStatusDetDef() {
		return subStatusDetDef;
	}
	/**
	 * @param subStatusDetDef the subStatusDetDef to set
	 */
	public void setSubStatusDetDef(String subStatusDetDef) {
		this.subStatusDetDef = subStatusDetDef;
	}
	
}
