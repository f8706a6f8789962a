/*
 * Extends Invoice with the date and amount of a payment made during follow-up, and inherits every
 * invoice field and accessor. The payment amount is a primitive double that defaults to 0.0, and
 * the date stays null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class InvoiceInLegalFollowUp extends Invoice implements Serializable {
	static final long serialVersionUID = 3172020601360810065L;
	private Date paymentDateInFollowUp;
    private double paymentAmountInFollowUp;
	
    public double getPaymentAmountInFollowUp() {
		return paymentAmountInFollowUp;
	}
	public Date getPaymentDateInFollowUp() {
		return paymentDateInFollowUp;
	}
	public void setPaymentAmountInFollowUp(double paymentAmountInFollowUp) {
		this.paymentAmountInFollowUp = paymentAmountInFollowUp;
	}
	public void setPaymentDateInFollowUp(Date paymentDateInFollowUp) {
		this.paymentDateInFollowUp = paymentDateInFollowUp;
	}
			
}
