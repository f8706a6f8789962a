/*
 * Carries an exemption document record for a contract: ids, country code, document number, three
 * dates, a raw Vector of exempt entries and a limit kept as text. Each date has two setters. One
 * stores a given Date. The other splits a string on '.', '/' or '-' into day, month and year and
 * stores the result as a java.sql.Date. That parse starts from the current moment, so any missing
 * part, and the time of day, comes from the clock at the time of the call.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

public class TaxExemptionInfo implements Serializable {
    static final long serialVersionUID = -8964247788221907618L;
	
	private int id;
	private String type;
	private String desc;
	private int contractId; 
	private String countryCode;
    private String documentNo;
    private Date documentDate;
    private Date entryDate;
    private Date dueDate;
    /**
     * Untyped Vector, stored and returned by reference with no copy and no element check.
     */
    private Vector taxExempts;
    /**
     * Limit kept as text; nothing in this class parses or checks it.
     */
    private String taxExemptLimit;
	
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getDocumentNo() {
		return documentNo;
	}
	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}
	public Date getDocumentDate() {
		return documentDate;
	}
	public void setDocumentDate(Date documentDate) {
		this.documentDate = documentDate;
	}
	/**
	 * Tokens are read in the order day, month, year. StringTokenizer skips empty tokens between
	 * adjacent delimiters, and tokens past the third are ignored. Example: '7/12' gives day 7 and
	 * month 12 with no year, which is the 7th of December in the current year. A null argument
	 * makes StringTokenizer throw NullPointerException.
	 */
	public void setDocumentDate(String docDate) {
		String day = "";
		String month = "";
		String year = "";
		StringTokenizer tokenizer = new StringTokenizer(docDate, "./-");
		if (tokenizer.hasMoreTokens()) {
			day = tokenizer.nextToken();
			if (tokenizer.hasMoreTokens()) {
				month = tokenizer.nextToken();
				if (tokenizer.hasMoreTokens()) {
					year = tokenizer.nextToken();
				}
			} 
		}			
		// Starts from now. Any part left empty keeps its current value, and hours, minutes and
		// seconds are not cleared.
		Calendar time = Calendar.getInstance();	
		// Calendar months are zero based, hence the minus one. A non-numeric token makes
		// Integer.valueOf throw NumberFormatException before the field is stored.
		if (!month.equalsIgnoreCase("")) 
			time.set(Calendar.MONTH, Integer.valueOf(month).intValue() - 1);
		if (!year.equalsIgnoreCase("")) 
			time.set(Calendar.YEAR, Integer.valueOf(year).intValue());
		// The default Calendar is lenient, so an out-of-range day rolls over. Day 32 of month 1
		// resolves to the first day of the next month.
		if (!day.equalsIgnoreCase("")) 
			time.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day).intValue());	
		Date date = time.getTime();
        // Built from the same milliseconds. It is still a java.util.Date, so the field accepts it.
        java.sql.Date documentDt = new java.sql.Date(date.getTime());
		this.documentDate = documentDt;
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	/**
	 * Same parsing as the document date string setter; the result goes into entryDate.
	 */
	public void setEntryDate(String entryDeyt) {
		String day = "";
		String month = "";
		String year = "";
		StringTokenizer tokenizer = new StringTokenizer(entryDeyt, "./-");
		if (tokenizer.hasMoreTokens()) {
			day = tokenizer.nextToken();
			if (tokenizer.hasMoreTokens()) {
				month = tokenizer.nextToken();
				if (tokenizer.hasMoreTokens()) {
					year = tokenizer.nextToken();
				}
			} 
		}			
		Calendar time = Calendar.getInstance();	
		if (!month.equalsIgnoreCase("")) 
			time.set(Calendar.MONTH, Integer.valueOf(month).intValue() - 1);
		if (!year.equalsIgnoreCase("")) 
			time.set(Calendar.YEAR, Integer.valueOf(year).intValue());
		if (!day.equalsIgnoreCase("")) 
			time.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day).intValue());	
		Date date = time.getTime();
        java.sql.Date entryDt = new java.sql.Date(date.getTime());
		this.entryDate = entryDt;
	}
	public Date getDueDate() {
		return dueDate;
	}
	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}
	/**
	 * Same parsing again; the result goes into dueDate.
	 */
	public void setDueDate(String dueDeyt) {
		String day = "";
		String month = "";
		String year = "";
		StringTokenizer tokenizer = new StringTokenizer(dueDeyt, "./-");
		if (tokenizer.hasMoreTokens()) {
			day = tokenizer.nextToken();
			if (tokenizer.hasMoreTokens()) {
				month = tokenizer.nextToken();
				if (tokenizer.hasMoreTokens()) {
					year = tokenizer.nextToken();
				}
			} 
		}			
		Calendar time = Calendar.getInstance();	
		if (!month.equalsIgnoreCase("")) 
			time.set(Calendar.MONTH, Integer.valueOf(month).intValue() - 1);
		if (!year.equalsIgnoreCase("")) 
			time.set(Calendar.YEAR, Integer.valueOf(year).intValue());
		if (!day.equalsIgnoreCase("")) 
			time.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day).intValue());	
		Date date = time.getTime();
        java.sql.Date dueDt = new java.sql.Date(date.getTime());
		this.dueDate = dueDt;
	}
	public void setTaxExempts(Vector taxExempts) {
		this.taxExempts = taxExempts;
	}
	public Vector getTaxExempts() {
		return this.taxExempts;
	}
	public void setTaxExemptLimit(String taxExemptLimit) {
		this.taxExemptLimit = taxExemptLimit;
	}
	public String getTaxExemptLimit() {
		return this.taxExemptLimit;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
    
}
