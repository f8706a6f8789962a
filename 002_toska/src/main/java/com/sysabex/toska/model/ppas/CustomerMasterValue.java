/*
 * Serializable record of one customer's master data: an Integer ID, the msisdn, a status, service
 * begin and end dates, a disconnect reason, and the sloc and srva codes. Every field starts null
 * and changes only through its setter.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class CustomerMasterValue  implements Serializable {

	private Integer customerId;
	private String msisdn;
	private String customerStatus;
	private Date endServiceDate;
	private String disconnectReason;
	private Date beginServiceDate;
	/**
	 * sloc and srva are strings here, while MarketDefValues keeps them as Integer, so matching the
	 * two needs a conversion.
	 */
	private String sloc;
	private String srva;
	
	/**
	 * The Date accessors pass the same Date object in and out, so changing a passed or returned
	 * Date later alters this record.
	 */
	public Date getBeginServiceDate() {
		return beginServiceDate;
	}
	public void setBeginServiceDate(Date beginServiceDate) {
		this.beginServiceDate = beginServiceDate;
	}
	public Integer getCustomerId() {
		return customerId;
	}
	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}
	public String getCustomerStatus() {
		return customerStatus;
	}
	public void setCustomerStatus(String customerStatus) {
		this.customerStatus = customerStatus;
	}
	public String getDisconnectReason() {
		return disconnectReason;
	}
	public void setDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
	}
	public Date getEndServiceDate() {
		return endServiceDate;
	}
	public void setEndServiceDate(Date endServiceDate) {
		this.endServiceDate = endServiceDate;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getSloc() {
		return sloc;
	}
	public void setSloc(String sloc) {
		this.sloc = sloc;
	}
	public String getSrva() {
		return srva;
	}
	public void setSrva(String srva) {
		this.srva = srva;
	}
	
	
}
