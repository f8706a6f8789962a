package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * ADVANCEPAYMENT
 */ 
public class AdvancePayment implements Serializable{
    
	/**
	 * Fixed serialVersionUID; keep it when changing fields, or previously serialized instances can
	 * no longer be read.
	 */
	static final long serialVersionUID = 8899933096367521558L;		  
	
	/**
	 * No-argument constructor. Every field starts null, or 0 for the number and the amount.
	 */
	public AdvancePayment(){ }
	
	private int advancePaymentNo;
	/**
	 * The dates are java.util.Date and are stored and returned by reference, so a caller that
	 * changes one also changes this object.
	 */
	private Date paymentDueDate;
	/**
	 * Held as a double; no rounding is applied here.
	 */
	private double invoiceOpenAmount;
	/**
	 * Free-text status; nothing here checks its value.
	 */
	private String paymentStatus;
	private Date paymentDate;
	private String bank;
	private String branch;
	/**
	 * Stays null until set; nothing here ties it to paymentStatus.
	 */
	private Date paymentCancelDate;
	private String paymentNotes;
	private String paymentDescription;

	/**
	 * Returns the advancePaymentNo.
	 * @return int
	 */
	public int getAdvancePaymentNo() {
		return advancePaymentNo;
	}

	/**
	 * Returns the bank.
	 * @return String
	 */
	public String getBank() {
		return bank;
	}

	/**
	 * Returns the branch.
	 * @return String
	 */
	public String getBranch() {
		return branch;
	}

	/**
	 * Returns the invoiceOpenAmount.
	 * @return double
	 */
	public double getInvoiceOpenAmount() {
		return invoiceOpenAmount;
	}

	/**
	 * Returns the paymentCancelDate.
	 * @return Date
	 */
	public Date getPaymentCancelDate() {
		return paymentCancelDate;
	}

	/**
	 * Returns the paymentDate.
	 * @return Date
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	/**
	 * Returns the paymentDescription.
	 * @return String
	 */
	public String getPaymentDescription() {
		return paymentDescription;
	}

	/**
	 * Returns the paymentDueDate.
	 * @return Date
	 */
	public Date getPaymentDueDate() {
		return paymentDueDate;
	}

	/**
	 * Returns the paymentNotes.
	 * @return String
	 */
	public String getPaymentNotes() {
		return paymentNotes;
	}

	/**
	 * Returns the paymentStatus.
	 * @return String
	 */
	public String getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * Sets the advancePaymentNo.
	 * @param advancePaymentNo The advancePaymentNo to set
	 */
	public void setAdvancePaymentNo(int advancePaymentNo) {
		this.advancePaymentNo = advancePaymentNo;
	}

	/**
	 * Sets the bank.
	 * @param bank The bank to set
	 */
	public void setBank(String bank) {
		this.bank = bank;
	}

	/**
	 * Sets the branch.
	 * @param branch The branch to set
	 */
	public void setBranch(String branch) {
		this.branch = branch;
	}

	/**
	 * Sets the invoiceOpenAmount.
	 * @param invoiceOpenAmount The invoiceOpenAmount to set
	 */
	public void setInvoiceOpenAmount(double invoiceOpenAmount) {
		this.invoiceOpenAmount = invoiceOpenAmount;
	}

	/**
	 * Sets the paymentCancelDate.
	 * @param paymentCancelDate The paymentCancelDate to set
	 */
	public void setPaymentCancelDate(Date paymentCancelDate) {
		this.paymentCancelDate = paymentCancelDate;
	}

	/**
	 * Sets the paymentDate.
	 * @param paymentDate The paymentDate to set
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * Sets the paymentDescription.
	 * @param paymentDescription The paymentDescription to set
	 */
	public void setPaymentDescription(String paymentDescription) {
		this.paymentDescription = paymentDescription;
	}

	/**
	 * Sets the paymentDueDate.
	 * @param paymentDueDate The paymentDueDate to set
	 */
	public void setPaymentDueDate(Date paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}

	/**
	 * Sets the paymentNotes.
	 * @param paymentNotes The paymentNotes to set
	 */
	public void setPaymentNotes(String paymentNotes) {
		this.paymentNotes = paymentNotes;
	}

	/**
	 * Sets the paymentStatus.
	 * @param paymentStatus The paymentStatus to set
	 */
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

}
