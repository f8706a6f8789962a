/*
 * Remote EJB business interface for payment-object blacklists. It checks an MSISDN, card number or
 * payment value against the blacklist, reads detail records, inserts details and removes blacklist
 * entries. Every method declares ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PaymentObjectBlackListDetail;
import com.sysabex.toska.model.PaymentObjectDetail;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PaymentObject extends EJBObject {
	public int getBlackListInfo(String serviceCode, String paymentCode,
			int objectDetailId) throws ToskaException, RemoteException;

	public int isPaymentObjectBlackList(String msisdn, String ccNo)
			throws ToskaException, RemoteException;

	/**
	 * Overload keyed by service and payment codes plus the payment value, amount and id, instead
	 * of an MSISDN and card number.
	 */
	public int isPaymentObjectBlackList(String serviceCode,
			String paymentCode, int serviceId, String paymentValue,
			double paymentAmount, int paymentId) throws ToskaException,
			RemoteException;

	public void removeMsisdnPaymentObjectBlackList(String gsmNo,
			int objectTypeId, String objectValue) throws ToskaException,
			RemoteException;

	public void removeMsisdnPaymentObjectAllBlackList(String serviceCode,
			int serviceId, String objectValue) throws ToskaException,
			RemoteException;

	/**
	 * Returns an array of detail records for one object type, not a List.
	 */
	public PaymentObjectDetail[] getAllDetailInfoForGsmno(String msisdn,
			int objectTypeId) throws ToskaException, RemoteException;

	public PaymentObjectDetail[] getAllDetailInfoForCCNo(String ccno,
			int objectTypeId) throws ToskaException, RemoteException;

	public long insertDetailWithBlackList(PaymentObjectDetail paymentObjectDetail)
			throws ToskaException, RemoteException;

	public void removePaymentObjectTypeDetail(
			PaymentObjectBlackListDetail paymentObjectBlackList)
			throws ToskaException, RemoteException;
}
