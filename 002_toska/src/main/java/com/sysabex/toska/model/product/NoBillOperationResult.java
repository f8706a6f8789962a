/*
 * Extends OperationResult with one int, billTypeStatus, and three codes for it: 0, 1 and 2.
 */
package com.sysabex.toska.model.product;

import com.sysabex.toska.model.util.OperationResult;

public class NoBillOperationResult extends OperationResult{

	public static int NO_BILL_DEACTIVE_DETAILED_INVOICE_DEACTIVE = 0;
	public static int NO_BILL_DEACTIVE_DETAILED_INVOICE_ACTIVE = 1;
	public static int NO_BILL_ACTIVE = 2;
	
	private static final long serialVersionUID = 6279341133563899991L;

	/**
	 * The setter stores any int, so a value outside the three codes passes through unchanged.
	 */
	private int billTypeStatus;

	public int getBillTypeStatus() {
		return billTypeStatus;
	}


	public void setBillTypeStatus(int billTypeStatus) {
		this.billTypeStatus = billTypeStatus;
	}

}
