/*
 * Carries one invoice's data (type, previous MSISDN, name, payment period, number, due date, open
 * amount and process number) with plain accessors and no validation.
 */
package com.sysabex.toska.model.tandem;

import java.io.Serializable;
import java.util.Date;

public class Invoice implements Serializable {
	
	private String invoiceType;
	
	private String previousMSISDN;
	
    private String name;
	
    private String paymentPeriod;
	
    private String invoiceNum;
	
    /**
     * java.util.Date is mutable, and the getter returns this same instance rather than a copy.
     */
    private Date dueDate;
	
    private double openAmount;
	
    private int processNo;	

	/**
	 * Explicit no-argument constructor that leaves every field at its default: null references,
	 * 0.0 for openAmount and 0 for processNo.
	 */
	public Invoice(){
		
	}

	public Date getDueDate() {
		return dueDate;
	}

	public String getInvoiceNum() {
		return invoiceNum;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public String getName() {
		return name;
	}

	public double getOpenAmount() {
		return openAmount;
	}

	public String getPaymentPeriod() {
		return paymentPeriod;
	}

	public String getPreviousMSISDN() {
		return previousMSISDN;
	}

	public int getProcessNo() {
		return processNo;
	}

	public void setDueDate(Date date) {
		dueDate = date;
	}

	public void setInvoiceNum(String string) {
		invoiceNum = string;
	}

	public void setInvoiceType(String string) {
		invoiceType = string;
	}

	public void setName(String string) {
		name = string;
	}

	public void setOpenAmount(double d) {
		openAmount = d;
	}

	public void setPaymentPeriod(String string) {
		paymentPeriod = string;
	}

	public void setPreviousMSISDN(String string) {
		previousMSISDN = string;
	}

	public void setProcessNo(int i) {
		processNo = i;
	}



}
