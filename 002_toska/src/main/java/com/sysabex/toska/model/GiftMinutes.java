/*
 * Extends GiftMinutesWS with a request's msisdn as a GSM object, coId, service, channel and User,
 * its processing stamps and OperationResult, and the fuom set, interval and minute values. Every
 * accessor stores or returns its field unchanged, so the object performs no calculation and any
 * order between filling fields and reading the result is set by its callers. Primitive fields read
 * as 0 and object fields as null until set.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.ws.GiftMinutesWS;

import java.io.Serializable;
import java.util.Date;

public class GiftMinutes extends GiftMinutesWS implements Serializable {

	/**
	 * Serialization compares this value when reading a stream, so it must stay as is for earlier
	 * serialized instances to load.
	 */
	private static final long serialVersionUID = 2545005815482578298L;

	/**
	 * Typed as GSM rather than String; the getter returns the same object that was set, so changes
	 * made to it through either side are shared.
	 */
	private GSM msisdn;

	private long coId;

	private int serviceId;

	private int subscriptionReason;

	private int status;

	private User user;

	private int channel;

	private String processUser;

	private Date processDate;

	private OperationResult result;

	private int owner;

	private int fuomSetId;

	private String fuomStatus;

	private int fuomIntervalId;

	/**
	 * minInterValue, maxInterValue and minute are float, which keeps about seven significant
	 * decimal digits, so a value such as 0.1 is stored approximately and exact equality tests on
	 * these fields can fail.
	 */
	private float minInterValue;

	private float maxInterValue;

	private float minute;

	private int installmentId;

	private Date acActivationDate;

	private Date plDate;

	public int getChannel() {
		return channel;
	}

	public GSM getMsisdn() {
		return msisdn;
	}

	public int getServiceId() {
		return serviceId;
	}

	public int getSubscriptionReason() {
		return subscriptionReason;
	}

	public User getUser() {
		return user;
	}

	/**
	 * The parameter is named code but is stored as channel as given; nothing maps or checks it.
	 */
	public void setChannel(int code) {
		this.channel = code;
	}

	public void setMsisdn(GSM msisdn) {
		this.msisdn = msisdn;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public void setSubscriptionReason(int subscriptionReason) {
		this.subscriptionReason = subscriptionReason;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getProcessDate() {

		return processDate;
	}

	public String getProcessUser() {
		return processUser;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public void setProcessUser(String processUser) {
		this.processUser = processUser;
	}

	/**
	 * Returns the OperationResult reference last set, or null if setResult was never called; this
	 * class never produces a result itself.
	 */
	public OperationResult getResult() {
		return result;
	}

	public void setResult(OperationResult result) {
		this.result = result;
	}

	public long getCoId() {
		return coId;
	}

	public void setCoId(long coId) {
		this.coId = coId;
	}

	public int getOwner() {
		return owner;
	}

	public void setOwner(int owner) {
		this.owner = owner;
	}

	public int getFuomSetId() {
		return fuomSetId;
	}

	public void setFuomSetId(int fuomSetId) {
		this.fuomSetId = fuomSetId;
	}

	public String getFuomStatus() {
		return fuomStatus;
	}

	public void setFuomStatus(String fuomStatus) {
		this.fuomStatus = fuomStatus;
	}

	public int getFuomIntervalId() {
		return fuomIntervalId;
	}

	public void setFuomIntervalId(int fuomIntervalId) {
		this.fuomIntervalId = fuomIntervalId;
	}

	public float getMaxInterValue() {
		return maxInterValue;
	}

	public void setMaxInterValue(float maxInterValue) {
		this.maxInterValue = maxInterValue;
	}

	public float getMinInterValue() {
		return minInterValue;
	}

	public void setMinInterValue(float minInterValue) {
		this.minInterValue = minInterValue;
	}

	public float getMinute() {
		return minute;
	}

	public void setMinute(float minute) {
		this.minute = minute;
	}

	public Date getAcActivationDate() {
		return acActivationDate;
	}

	public void setAcActivationDate(Date acActivationDate) {
		this.acActivationDate = acActivationDate;
	}

	public int getInstallmentId() {
		return installmentId;
	}

	public void setInstallmentId(int installmentId) {
		this.installmentId = installmentId;
	}

	public Date getPlDate() {
		return plDate;
	}

	public void setPlDate(Date plDate) {
		this.plDate = plDate;
	}

}
