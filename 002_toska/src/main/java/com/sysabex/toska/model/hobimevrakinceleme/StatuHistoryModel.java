package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * LastStatuModel shares the msisdn, status and note fields, but here getStatusDate returns the raw
 * Timestamp rather than formatted text, so callers format it themselves.
 */
public class StatuHistoryModel  implements Serializable {


   
	/**
	 * Fixed explicitly, so adding a field keeps older serialized forms readable, with the new
	 * field null. Changing a field's type breaks them.
	 */
	private static final long serialVersionUID = 7803954375258102421L;
	
	/**
	 * All ids are boxed Integers, so an unset id is null rather than 0. Unboxing one into an int
	 * throws NullPointerException.
	 */
	private Integer statusHistoryId;
	private String msisdn;                   
	/**
	 * mainStatusId, subStatusId and subStatusDetId each travel with a matching Def string. Nothing
	 * here keeps an id and its Def in agreement.
	 */
	private Integer mainStatusId;
	private String mainStatusDef;	
	private Integer subStatusId;
	private String subStatusDef;
	private Integer subStatusDetId;
	private String subStatusDetDef;        
	/**
	 * There are three separate timestamps: statusDate, createDate and cancelDate. Each getter
	 * returns the stored Timestamp itself, which is mutable, so changing it changes this record.
	 */
	private Timestamp statusDate;
	private String note;        
	private String createUser;       
	private Timestamp createDate;
	/**
	 * cancelStatus is a String, not a boolean. The cancel fields are set independently, so none of
	 * them implies the others are filled in.
	 */
	private String cancelStatus;        
	private String cancelUser;        
	private Timestamp cancelDate;
	private String cancelNote;
	private Integer analyzeId;

	/**
	 * @return the analyzeId
	 */
	public Integer getAnalyzeId() {
		return analyzeId;
	}
	/**
	 * @param analyzeId the analyzeId to set
	 */
	public void setAnalyzeId(Integer analyzeId) {
		this.analyzeId = analyzeId;
	}
	/**
	 * @return the cancelDate
	 */
	public Timestamp getCancelDate() {
		return cancelDate;
	}
	/**
	 * @param cancelDate the cancelDate to set
	 */
	public void setCancelDate(Timestamp cancelDate) {
		this.cancelDate = cancelDate;
	}
	/**
	 * @return the cancelNote
	 */
	public String getCancelNote() {
		return cancelNote;
	}
	/**
	 * @param cancelNote the cancelNote to set
	 */
	public void setCancelNote(String cancelNote) {
		this.cancelNote = cancelNote;
	}
	/**
	 * @return the cancelStatus
	 */
	public String getCancelStatus() {
		return cancelStatus;
	}
	/**
	 * @param cancelStatus the cancelStatus to set
	 */
	public void setCancelStatus(String cancelStatus) {
		this.cancelStatus = cancelStatus;
	}
	/**
	 * @return the cancelUser
	 */
	public String getCancelUser() {
		return cancelUser;
	}
	/**
	 * @param cancelUser the cancelUser to set
	 */
	public void setCancelUser(String cancelUser) {
		this.cancelUser = cancelUser;
	}
	/**
	 * @return the createDate
	 */
	public Timestamp getCreateDate() {
		return createDate;
	}
	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
	/**
	 * @return the createUser
	 */
	public String getCreateUser() {
		return createUser;
	}
	/**
	 * @param createUser the createUser to set
	 */
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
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
	 * @return the statusDate
	 */
	public Timestamp getStatusDate() {
		return statusDate;
	}
	/**
	 * @param statusDate the statusDate to set
	 */
	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}
	/**
	 * @return the statusHistoryId
	 */
	public Integer getStatusHistoryId() {
		return statusHistoryId;
	}
	/**
	 * @param statusHistoryId the statusHistoryId to set
	 */
	public void setStatusHistoryId(Integer statusHistoryId) {
		this.statusHistoryId = statusHistoryId;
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
