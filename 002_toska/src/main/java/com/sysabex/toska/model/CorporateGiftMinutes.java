/*
 * Carries one corporate gift-minutes record on top of GiftMinutes. It holds a customer code, GSM
 * number, tariff code and description, month and year, two amounts, a type string, a date and an
 * integer value, each with a plain getter and setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class CorporateGiftMinutes extends GiftMinutes implements Serializable{
	
	private static final long serialVersionUID = -6055712034994537661L;
	private int tmCode;
	private String custCode;
	private String gsmNo;
	private String tmDesc;
	/**
	 * month and year are separate ints with no range check, so values such as month 0 or 13 are
	 * stored unchanged.
	 */
	private int month;
	private int year;
	/**
	 * amount and invoiceAmount are doubles set independently, and neither is computed from the
	 * other.
	 */
	private double amount;
	private String type;
	private Date ohentdate;
	/**
	 * value is an int kept apart from the double amounts; no conversion links them.
	 */
	private int value;
	private double invoiceAmount;
	
	public int getMonth() {
		return month;
	}
	public int getTmCode() {
		return tmCode;
	}
	public String getTmDesc() {
		return tmDesc;
	}
	public String getType() {
		return type;
	}
	public int getYear() {
		return year;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public void setTmCode(int tmCode) {
		this.tmCode = tmCode;
	}
	public void setTmDesc(String tmDesc) {
		this.tmDesc = tmDesc;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public double getAmount() {
		return amount;
	}
	public String getCustCode() {
		return custCode;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	public String getGsmNo() {
		return gsmNo;
	}
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	public double getInvoiceAmount() {
		return invoiceAmount;
	}
	public void setInvoiceAmount(double invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}
	public Date getOhentdate() {
		return ohentdate;
	}
	public void setOhentdate(Date ohentdate) {
		this.ohentdate = ohentdate;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}

	
}
