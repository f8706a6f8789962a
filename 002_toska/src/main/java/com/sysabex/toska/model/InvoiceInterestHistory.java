/*
 * Records one step of an interest history as plain data: a sequence number, process type and date,
 * the source invoice's date, due date and amount, a payment's date and amount, the assessed
 * interest, a delay time and delayed amount, the current invoice and its date, and a complaint
 * start and end date. No value is computed here. The interest amount, delay and delayed amount are
 * stored exactly as a caller supplies them, so they agree with the dates only if the caller makes
 * them agree.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class InvoiceInterestHistory implements Serializable {
	static final long serialVersionUID = -734760904079474088L;
	private int historySequence;
	private String processType;
	private Date processDate;
	private Date sourceinvoiceDate;
	private Date sourceinvoiceDueDate;
	private double sourceinvoiceAmount;
	private Date paymentDate;
	private double paymentAmount;
	private double interestassessmentAmount;
	/**
	 * A bare int with no unit given in this class, and nothing here derives it from the due and
	 * payment dates.
	 */
	private int delayedTime;
	private double delayedAmount;
	private String currentInvoice;
	private Date currentinvoiceDate;
	private Date complaintDate;
	/**
	 * The field is complaintendDate, but its accessors are getComplaintEnddate and
	 * setComplaintEnddate, so bean-based tools see the property complaintEnddate. Anything that
	 * maps by field name and anything that maps by property name must use their different
	 * spellings.
	 */
	private Date complaintendDate;

	
	public Date getComplaintDate() {
		return complaintDate;
	}
	public void setComplaintDate(Date complaintDate) {
		this.complaintDate = complaintDate;
	}
	public Date getComplaintEnddate() {
		return complaintendDate;
	}
	public void setComplaintEnddate(Date complaintEnddate) {
		this.complaintendDate = complaintEnddate;
	}
	public String getCurrentInvoice() {
		return currentInvoice;
	}
	public void setCurrentInvoice(String currentInvoice) {
		this.currentInvoice = currentInvoice;
	}
	public Date getCurrentinvoiceDate() {
		return currentinvoiceDate;
	}
	public void setCurrentinvoiceDate(Date currentinvoiceDate) {
		this.currentinvoiceDate = currentinvoiceDate;
	}
	public double getDelayedAmount() {
		return delayedAmount;
	}
	public void setDelayedAmount(double delayedAmount) {
		this.delayedAmount = delayedAmount;
	}
	public int getDelayedTime() {
		return delayedTime;
	}
	public void setDelayedTime(int delayedTime) {
		this.delayedTime = delayedTime;
	}
	public int getHistorySequence() {
		return historySequence;
	}
	public void setHistorySequence(int historySequence) {
		this.historySequence = historySequence;
	}
	public double getInterestassessmentAmount() {
		return interestassessmentAmount;
	}
	public void setInterestassessmentAmount(double interestassessmentAmount) {
		this.interestassessmentAmount = interestassessmentAmount;
	}
	public double getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	public Date getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public Date getProcessDate() {
		return processDate;
	}
	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
	public double getSourceinvoiceAmount() {
		return sourceinvoiceAmount;
	}
	public void setSourceinvoiceAmount(double sourceinvoiceAmount) {
		this.sourceinvoiceAmount = sourceinvoiceAmount;
	}
	public Date getSourceinvoiceDate() {
		return sourceinvoiceDate;
	}
	public void setSourceinvoiceDate(Date sourceinvoiceDate) {
		this.sourceinvoiceDate = sourceinvoiceDate;
	}
	public Date getSourceinvoiceDueDate() {
		return sourceinvoiceDueDate;
	}
	public void setSourceinvoiceDueDate(Date sourceinvoiceDueDate) {
		this.sourceinvoiceDueDate = sourceinvoiceDueDate;
	}
}
