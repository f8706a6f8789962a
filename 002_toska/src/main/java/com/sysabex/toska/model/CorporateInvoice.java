/*
 * Invoice subtype that adds an invoice count and a total amount.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CorporateInvoice extends Invoice implements Serializable{

	private static final long serialVersionUID = -8676631399434727967L;

	/**
	 * Both values are stored as given. invoiceTotalAmount is not summed from anything here, and
	 * invoicesCount is not checked against it.
	 */
	private int invoicesCount;

	private double invoiceTotalAmount;

	public int getInvoicesCount() {
		return invoicesCount;
	}

	public void setInvoicesCount(int invoicesCount) {
		this.invoicesCount = invoicesCount;
	}

	public double getInvoiceTotalAmount() {
		return invoiceTotalAmount;
	}

	public void setInvoiceTotalAmount(double invoiceTotalAmount) {
		this.invoiceTotalAmount = invoiceTotalAmount;
	}

}
