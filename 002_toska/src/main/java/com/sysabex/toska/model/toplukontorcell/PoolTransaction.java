/*
 * Serializable record of one pool movement for an msisdn: a date, charge limit, old and new pool
 * amounts, explanation, source, load type and its description. Besides plain accessors, it formats
 * the date for display, replaces a null msisdn with a dash, and builds a one-line text dump.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PoolTransaction implements Serializable {

	private static final long serialVersionUID = 4279917828752018707L;
	
	private String msisdn;
	private Date date;
	private long chargeLimit;
	private long oldPoolAmount;
	private long newPoolAmount;
	private String explanation;
	private String source;
	private String loadType;
	private String loadTypeDesc;
	
	public Date getDate() {
		return date;
	}
	/**
	 * A new SimpleDateFormat is built on each call, so threads share no formatter state. The
	 * output pads day and month to two digits and uses a four-digit year, separated by dots. date
	 * must be set first, because formatting a null Date fails.
	 */
	public String getFormattedDate() {
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
		return df.format(date);
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public long getChargeLimit() {
		return chargeLimit;
	}
	public void setChargeLimit(long chargeLimit) {
		this.chargeLimit = chargeLimit;
	}
	public long getOldPoolAmount() {
		return oldPoolAmount;
	}
	public void setOldPoolAmount(long oldPoolAmount) {
		this.oldPoolAmount = oldPoolAmount;
	}
	public long getNewPoolAmount() {
		return newPoolAmount;
	}
	public void setNewPoolAmount(long newPoolAmount) {
		this.newPoolAmount = newPoolAmount;
	}
	public String getExplanation() {
		return explanation;
	}
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		// A null msisdn is stored as "-", so getMsisdn never returns null once this setter has
		// run. Before any call the field is still null.
		this.msisdn = msisdn == null ? "-" : msisdn ;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getLoadType() {
		return loadType;
	}
	public void setLoadType(String loadType) {
		this.loadType = loadType;
	}
	public String getLoadTypeDesc() {
		return loadTypeDesc;
	}
	public void setLoadTypeDesc(String loadTypeDesc) {
		this.loadTypeDesc = loadTypeDesc;
	}
	@Override
	public String toString() {
		// Labels and values are appended back to back with no separator. date appears in
		// Date.toString form, not the dd.MM.yyyy pattern of getFormattedDate.
		StringBuffer buffer = new StringBuffer();
		buffer.append("Msisdn : " + msisdn);
		buffer.append("Source : " + source);
		buffer.append("Charge Limit : " + chargeLimit);
		buffer.append("Old Pool Amount : " + oldPoolAmount);
		buffer.append("New Pool Amount : " + newPoolAmount);
		buffer.append("Load Type : " + loadType);
		buffer.append("Load Type Desc : " + loadTypeDesc);
		buffer.append("Date : " + date);
		return buffer.toString();
	}
	
	
}
