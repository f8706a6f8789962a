/*
 * Declares remote reads of invoices and customer info by GSM number, plus inserts and status
 * updates of HobimRecord objects. Each write reports its outcome as a Code rather than by
 * exception alone.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.HobimRecord;

/**
 * Remote interface for Enterprise Bean: HobimRecordOperations
 */
public interface HobimRecordOperations extends javax.ejb.EJBObject {

	public java.util.List getInvoices(String aGsmNo, int invoiceType)	throws ToskaException, java.rmi.RemoteException;
	public java.util.List getCustomerInfo(String aGsmNo)	throws ToskaException, java.rmi.RemoteException;
	public Code insertRecord(HobimRecord arecord) throws ToskaException,
			java.rmi.RemoteException;

	public Code  updateStatus (HobimRecord arecord) throws ToskaException,
			java.rmi.RemoteException;	

	}
