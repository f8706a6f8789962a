package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Plain serializable holder. Every field starts at its Java default: null for the Strings and 0
 * for the ints. Setters store values as given, with no checks.
 */
public class DbLinkObjectType implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7200109397351028626L;
	private String msisdn;
	private String action; 
	private String channel;
	/**
	 * reasonId, costId, tamRecordno and profile are primitive ints, so an unset value cannot be
	 * told apart from an explicit 0.
	 */
	private int reasonId;
	private String actorId;
	private String officeType;
	private String officeId;
	private int costId;
	private String tanId;
	private int tamRecordno;
	private String simNo;
	private String imsi;
	private int profile;
	private String target;
	private String apn;
	private String explanation;
		
	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}
	/**
	 * @param action
	 */
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * @return the actorId
	 */
	public String getActorId() {
		return actorId;
	}
	/**
	 * @param actorId
	 */
	public void setActorId(String actorId) {
		this.actorId = actorId;
	}
	/**
	 * @return the apn
	 */
	public String getApn() {
		return apn;
	}
	/**
	 * @param apn
	 */
	public void setApn(String apn) {
		this.apn = apn;
	}
	/**
	 * @return the channel
	 */
	public String getChannel() {
		return channel;
	}
	/**
	 * @param channel
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	/**
	 * @return the costId
	 */
	public int getCostId() {
		return costId;
	}
	/**
	 * @param costId
	 */
	public void setCostId(int costId) {
		this.costId = costId;
	}
	/**
	 * No null or empty check. A null explanation is stored and returned as is.
	 */
	public String getExplanation() {
		return explanation;
	}
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
	/**
	 * @return the imsi
	 */
	public String getImsi() {
		return imsi;
	}
	/**
	 * @param imsi
	 */
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the officeId
	 */
	public String getOfficeId() {
		return officeId;
	}
	/**
	 * @param officeId
	 */
	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}
	/**
	 * @return the officeType
	 */
	public String getOfficeType() {
		return officeType;
	}
	/**
	 * @param officeType
	 */
	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}
	public int getProfile() {
		return profile;
	}
	/**
	 * @param profile
	 */
	public void setProfile(int profile) {
		this.profile = profile;
	}
	/**
	 * @return the reasonId
	 */
	public int getReasonId() {
		return reasonId;
	}
	/**
	 * @param reasonId
	 */
	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}
	/**
	 * @return the simNo
	 */
	public String getSimNo() {
		return simNo;
	}
	/**
	 * @param simNo
	 */
	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}
	/**
	 * @return the tamRecordno
	 */
	public int getTamRecordno() {
		return tamRecordno;
	}
	/**
	 * @param tamRecordno
	 */
	public void setTamRecordno(int tamRecordno) {
		this.tamRecordno = tamRecordno;
	}
	/**
	 * @return the tanId
	 */
	public String getTanId() {
		return tanId;
	}
	/**
	 * @param tanId
	 */
	public void setTanId(String tanId) {
		this.tanId = tanId;
	}
	/**
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}
	/**
	 * @param target
	 */
	public void setTarget(String target) {
		this.target = target;
	}
	
}
