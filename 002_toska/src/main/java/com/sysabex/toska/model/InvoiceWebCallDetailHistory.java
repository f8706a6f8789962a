/*
 * Holds the same five values as InvoiceWCDHistoryArray as a plain serializable bean, with the
 * query date as java.util.Date and no database mapping methods.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class InvoiceWebCallDetailHistory implements Serializable {
	static final long serialVersionUID = -1L;
	/**
	 * All fields are wrapper or reference types, so each stays null until set, and nothing here
	 * requires any of them.
	 */
	private Long nprd;
	private Date queryDate;
	private String invoiceId;
	private String invoicePeriod;
	private Integer channelId;
	public Integer getChannelId() {
		return channelId;
	}
	public String getInvoiceId() {
		return invoiceId;
	}
	public String getInvoicePeriod() {
		return invoicePeriod;
	}
	public Date getQueryDate() {
		return queryDate;
	}
	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}
	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}
	public void setInvoicePeriod(String invoicePeriod) {
		this.invoicePeriod = invoicePeriod;
	}
	public void setQueryDate(Date queryDate) {
		this.queryDate = queryDate;
	}
	public Long getNprd() {
		return nprd;
	}
	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}
	
	
}
