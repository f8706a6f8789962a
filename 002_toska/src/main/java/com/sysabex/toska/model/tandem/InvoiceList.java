/*
 * Extends OperationResult with one raw ArrayList field that stays null until setInvoiceList is
 * called.
 */
package com.sysabex.toska.model.tandem;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

public class InvoiceList extends OperationResult {

	static final long serialVersionUID = -7014850594135460535L;

    ArrayList invoiceList;

	public InvoiceList(){
		
	}
	public ArrayList getInvoiceList() {
		return invoiceList;
	}

	public void setInvoiceList(ArrayList invoiceList) {
		this.invoiceList = invoiceList;
	}

}
