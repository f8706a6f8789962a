/*
 * Extends Service with dates, duration, period type, package and campaign details, and SMS and
 * billing flags, all kept behind plain accessors. Its only logic is stamping acceptedDate when an
 * instance is built.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.GregorianCalendar;

public class FreeUnitService extends Service implements Serializable {

	static final long serialVersionUID = -3555411088363431041L;
	public static final String GROUPTARIFFCODE = "139";
	public static final String PAKETTARIFFCODE = "138";
	/**
	 * This is not final, so any code can reassign it, and the new value then applies JVM-wide to
	 * every reader of the class.
	 */
	public static int BULKSMS_MARKET_CODE = 8;
	
	private Date activationDate;
	private Date deactivationDate;
	/**
	 * Set to the current instant whenever an instance is constructed. Deserialization does not
	 * rerun this initializer, so a restored object keeps the accepted date it was stored with.
	 */
	private Date acceptedDate = GregorianCalendar.getInstance().getTime();
	private Date createDate;
	private int duration;
	private int periodType; 
	private boolean isPackage;
	private Campaign campaign;
	private int smsType;
	private boolean itemizedBill;
	private int packageCode;
	private Date plDeactivationDate;
	private Date plActivationDate;
	
	public int getPackageCode() {
		return packageCode;
	}
	public Date getPlDeactivationDate() {
		return plDeactivationDate;
	}
	public void setPackageCode(int packageCode) {
		this.packageCode = packageCode;
	}
	public void setPlDeactivationDate(Date plDeactivationDate) {
		this.plDeactivationDate = plDeactivationDate;
	}
	public Date getPlActivationDate() {
		return plActivationDate;
	}
	public void setPlActivationDate(Date plActivationDate) {
		this.plActivationDate = plActivationDate;
	}
	public Date getAcceptedDate() {
		return acceptedDate;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public int getDuration() {
		return duration;
	}
	public void setAcceptedDate(Date acceptedDate) {
		this.acceptedDate = acceptedDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public Campaign getCampaign() {
		return campaign;
	}
	public void setCampaign(Campaign campaign) {
		this.campaign = campaign;
	}
	/**
	 * The Date getters return the stored object itself, so mutating the returned Date also changes
	 * this service's value.
	 */
	public Date getActivationDate() {
		return activationDate;
	}
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}
	public Date getDeactivationDate() {
		return deactivationDate;
	}
	public boolean isPackage() {
		return isPackage;
	}
	public int getPeriodType() {
		return periodType;
	}
	public int getSmsType() {
		return smsType;
	}
	public void setDeactivationDate(Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}
	public void setPackage(boolean isPackage) {
		this.isPackage = isPackage;
	}
	public void setPeriodType(int periodType) {
		this.periodType = periodType;
	}
	public void setSmsType(int smsType) {
		this.smsType = smsType;
	}
	/**
	 * The has prefix is not a JavaBeans getter name, so introspection sees itemizedBill as
	 * write-only even though this method reads it.
	 */
	public boolean hasItemizedBill() {
		return itemizedBill;
	}
	public void setItemizedBill(boolean itemizedBill) {
		this.itemizedBill = itemizedBill;
	}
	
	
}
