/*
 * Remote interface for DC work keyed by msisdn, customer id, barcode or document id: reading
 * customer and DC info, changing bill type, checking and updating unsent documents, updating
 * statuses and barcodes, and adding documents. Results are plain Strings, String arrays or
 * DcWSResponse objects. The checked exceptions differ per method, so each call site must handle
 * its own set.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcWSResponse;

import javax.ejb.EJBObject;

public interface WebServiceDCOperations extends EJBObject {

	/**
	 * Declares java.lang.Exception, so a caller has to catch Exception broadly rather than just
	 * ToskaWsException.
	 */
	public String getCustomerInfo(String msisdn)throws java.lang.Exception, java.rmi.RemoteException;

	/**
	 * Like checkUnsentDocExixts and checkUnsentDocCountByNcst, declares only RemoteException, so
	 * any application outcome has to come back inside the DcWSResponse.
	 */
	public DcWSResponse changeBillType(String msisdn, String firsatKodu,
			int fitosBaslangic, String channel, String user, String PosNo)
			throws java.rmi.RemoteException;

	public DcWSResponse checkUnsentDocExixts(String msisdn, long customerId,
			Integer docType, int channel) throws java.rmi.RemoteException;

	public String updateDcStat(long customerId, int docChannel, String parmDC,
			long docStat, Integer barcodeId) throws ToskaWsException,
			java.rmi.RemoteException;

	public String updateDcBarcode(long docId, String user, String msisdn)
			throws ToskaWsException, java.rmi.RemoteException;

	/**
	 * reasonId, isNew and channelId are wrapper types, so each may be sent as null, unlike the
	 * primitive arguments of the other update calls.
	 */
	public String updateDcStatByBarcode(String barcode, Long reasonId,
			Integer isNew, String oprNo, Integer channelId)
			throws ToskaWsException, java.rmi.RemoteException;

	/**
	 * The day value arrives as the String parmIncDaysStr, so the bean has to parse it.
	 */
	public String addAbsDoc(long customerId, int docType, String msisdn,
			String parmIncDaysStr, int channelId) throws ToskaWsException,
			java.rmi.RemoteException;

	public DcWSResponse getSubsDocStat(long customerId, String msisdn)
			throws ToskaWsException, java.rmi.RemoteException;

	public String getDcInfoByGsmNo(String msisdn, int parmDocType)
			throws ToskaWsException, java.rmi.RemoteException;

	public String getDcInfoByBarcode(String parmBarcode, int parmBarcodeType)
			throws ToskaWsException, java.rmi.RemoteException;

	/**
	 * Returns a String array for one barcode.
	 */
	public String[] getDcNoprListByBarcode(String parmBarcode)
			throws ToskaWsException, java.rmi.RemoteException;

	public String getDcOprStatus(long customerId) throws ToskaWsException,
			java.rmi.RemoteException;

	public DcWSResponse checkIVRUnsentDocByMsisdn(String msisdn)
			throws ToskaWsException, java.rmi.RemoteException;

	/**
	 * The method name begins with a capital letter, and remote callers must use that exact
	 * spelling.
	 */
	public DcWSResponse UpdateUnsentDocStatus(long id, String user, int status)
			throws ToskaWsException, java.rmi.RemoteException;

	public DcWSResponse checkUnsentDocCountByNcst(long customerId,
			Integer docId) throws java.rmi.RemoteException;

}
