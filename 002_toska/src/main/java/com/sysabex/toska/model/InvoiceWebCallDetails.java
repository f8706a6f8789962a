/*
 * Carries the same 21 values as InvoiceWCDetailsArray as a plain serializable bean, using
 * java.util.Date for the dates and having no database mapping methods. Because java.sql.Date
 * extends java.util.Date, a date taken from the SQL-mapped class can be passed to these setters
 * directly. Getters and setters only store and return fields, with no validation.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class InvoiceWebCallDetails implements Serializable {
	/**
	 * Fixed at -1 rather than computed, so Java serialization accepts instances across recompiles
	 * as long as the fields stay compatible. Several classes in this package use the same value,
	 * which works because the id is checked per class.
	 */
	static final long serialVersionUID = -1L;
	/**
	 * Primitive long, defaulting to 0 and never null, unlike every other field here.
	 */
	private long nprd;
	/**
	 * Fields are grouped by type rather than in the order of InvoiceWCDetailsArray. Java
	 * serialization matches fields by name, so this order does not affect the serialized form.
	 */
	private Integer newStatus;
	private Integer oldStatus;
	private Integer requestChannel;
	private Integer activationChannel;
	private Integer deactivationChannel;
	private Integer restrictionChannel;
	/**
	 * Each Date setter stores the given object rather than a copy, so a java.sql.Date passed in
	 * stays a java.sql.Date at runtime.
	 */
	private Date newstatusDate;
	private Date expriationDate;
	private Date oldstatusDate;
	private Date requestDate;
	private Date restrictionDate;
	private Date activationDate;
	private Date deactivationDate;
	private Date smsActivationDate;
	private String requestUser;
	private String activationUser;
	private String deactivationUser;
	private String restrictionUser;
	private String smsDescription;
	/**
	 * Stays null until set, which is distinct from an explicit 0.
	 */
	private Integer nexpflag;
	
	public Integer getActivationChannel() {
		return activationChannel;
	}
	public Date getActivationDate() {
		return activationDate;
	}
	public String getActivationUser() {
		return activationUser;
	}
	public Integer getDeactivationChannel() {
		return deactivationChannel;
	}
	public Date getDeactivationDate() {
		return deactivationDate;
	}
	public String getDeactivationUser() {
		return deactivationUser;
	}
	public Date getExpriationDate() {
		return expriationDate;
	}
	public Integer getNewStatus() {
		return newStatus;
	}
	public Date getNewstatusDate() {
		return newstatusDate;
	}
	public long getNprd() {
		return nprd;
	}
	public Integer getOldStatus() {
		return oldStatus;
	}
	public Date getOldstatusDate() {
		return oldstatusDate;
	}
	public Integer getRequestChannel() {
		return requestChannel;
	}
	public Date getRequestDate() {
		return requestDate;
	}
	public String getRequestUser() {
		return requestUser;
	}
	public Integer getRestrictionChannel() {
		return restrictionChannel;
	}
	public Date getRestrictionDate() {
		return restrictionDate;
	}
	public String getRestrictionUser() {
		return restrictionUser;
	}
	public Date getSmsActivationDate() {
		return smsActivationDate;
	}
	public String getSmsDescription() {
		return smsDescription;
	}
	public void setActivationChannel(Integer activationChannel) {
		this.activationChannel = activationChannel;
	}
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}
	public void setActivationUser(String activationUser) {
		this.activationUser = activationUser;
	}
	public void setDeactivationChannel(Integer deactivationChannel) {
		this.deactivationChannel = deactivationChannel;
	}
	public void setDeactivationDate(Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}
	public void setDeactivationUser(String deactivationUser) {
		this.deactivationUser = deactivationUser;
	}
	public void setExpriationDate(Date expriationDate) {
		this.expriationDate = expriationDate;
	}
	public void setNewStatus(Integer newStatus) {
		this.newStatus = newStatus;
	}
	public void setNewstatusDate(Date newstatusDate) {
		this.newstatusDate = newstatusDate;
	}
	/**
	 * Takes a primitive long, so nprd cannot be cleared to null.
	 */
	public void setNprd(long nprd) {
		this.nprd = nprd;
	}
	public void setOldStatus(Integer oldStatus) {
		this.oldStatus = oldStatus;
	}
	public void setOldstatusDate(Date oldstatusDate) {
		this.oldstatusDate = oldstatusDate;
	}
	public void setRequestChannel(Integer requestChannel) {
		this.requestChannel = requestChannel;
	}
	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}
	public void setRequestUser(String requestUser) {
		this.requestUser = requestUser;
	}
	public void setRestrictionChannel(Integer restrictionChannel) {
		this.restrictionChannel = restrictionChannel;
	}
	public void setRestrictionDate(Date restrictionDate) {
		this.restrictionDate = restrictionDate;
	}
	public void setRestrictionUser(String restrictionUser) {
		this.restrictionUser = restrictionUser;
	}
	public void setSmsActivationDate(Date smsActivationDate) {
		this.smsActivationDate = smsActivationDate;
	}
	public void setSmsDescription(String smsDescription) {
		this.smsDescription = smsDescription;
	}
	public Integer getNexpflag() {
		return nexpflag;
	}
	public void setNexpflag(Integer nexpflag) {
		this.nexpflag = nexpflag;
	}
}
