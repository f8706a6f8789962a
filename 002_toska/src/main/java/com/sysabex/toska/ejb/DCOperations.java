/*
 * Declares the remote methods of the DCOperations session bean, obtained through
 * DCOperationsHome.create(). The methods read and change document records keyed by GSM number,
 * barcode, oprLogId or dealer code. Many of them return a plain String or a DcWSResponse.
 * Identifier types differ between methods, as noted on each, so a value cannot always be passed
 * from one call to the next without conversion.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.document.DcWSResponse;

/**
 * Remote interface for Enterprise Bean: DCOperations.
 */
public interface DCOperations extends javax.ejb.EJBObject {
	public java.lang.String getCustomerInfo(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * stat is a boxed Integer while source is a primitive int, so only stat can be passed as null.
	 */
	public DcWSResponse checkUnsentDocExixts(java.lang.String gsmNo,
			long customerId, java.lang.Integer stat, int source)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Declares plain Exception rather than ToskaException, so callers need a catch (Exception)
	 * block, and that block also catches RemoteException.
	 */
	public DcWSResponse changeBillType(java.lang.String gsmNo, java.lang.String billType,
			int source, java.lang.String user, java.lang.String updateReason,
			java.lang.String errorCode) throws Exception,
			java.rmi.RemoteException;

	/**
	 * Keys the update by the numeric dcBarcode. updateDcStatByBarcode takes the barcode as a
	 * String instead.
	 */
	public java.lang.String updateDcStat(long dcBarcode, int gsmCount,
			java.lang.String missingDoc, long oprLogId, int source)
			throws ToskaException, java.rmi.RemoteException;

	public java.lang.String updateDcStatByBarcode(java.lang.String barcode,
			long oprLogId, int source, java.lang.String errorCode, int caleType)
			throws ToskaException, java.rmi.RemoteException;

	public java.lang.String updateDcBarcode(long oprLogId,
			java.lang.String oldBarcode, java.lang.String newBarcode)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Applies one barcode to several msisdns. Here oprLogId is an int, while most other methods
	 * take it as a long.
	 */
	public com.sysabex.toska.model.util.OperationResult changeBarcode(
			java.lang.String[] msisdns, java.lang.String barcode,
			java.lang.String user, int oprLogId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Ends several msisdns in one call, with stat as a long and corporateId as an int.
	 */
	public com.sysabex.toska.model.util.OperationResult endUet(
			java.lang.String[] msisdns, long oprLogId, long stat,
			java.lang.String comment, int corporateId, java.lang.String custCode,
			java.lang.String custCodeName, java.lang.String customerName,
			int custCodeDoc) throws ToskaException, java.rmi.RemoteException;

	/**
	 * In case of an invalid or not found GSM No. an exception will be thrown.
	 */
	public java.lang.String getDcInfoByGsmNo(java.lang.String gsmNo, int source)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * In case of an invalid or not found barcode an exception will be thrown.
	 */
	public java.lang.String getDcInfoByBarcode(java.lang.String barcode,
			int source) throws ToskaException, java.rmi.RemoteException;

	/**
	 * In case of an invalid or not found DCBarcode a ToskaException with an
	 * appropriate message is thrown.
	 */
	public java.lang.String getDcOprStatus(long dcBarcode)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns an array of DcUnsentDoc for one dealer code and source.
	 */
	public com.sysabex.toska.model.document.DcUnsentDoc[] getDealerUnsentDocList(
			java.lang.String dealerCode, int source) throws ToskaException,
			java.rmi.RemoteException;

	public java.lang.String[] getDcNoprListByBarcode(java.lang.String barcode)
			throws ToskaException, java.rmi.RemoteException;

	public com.sysabex.toska.model.document.DcIncompleteDoc[] getDealerIncompleteDocList(
			java.lang.String dealerCode, int source) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * gsmNo is a long here, while the other methods take it as a String.
	 */
	public java.lang.String addAbsDoc(long gsmNo, int stat,
			java.lang.String serial, java.lang.String user, int source)
			throws ToskaException, java.rmi.RemoteException;

	public DcWSResponse getSubsDocStat(long oprLogId, java.lang.String gsmNo)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Takes only the msisdn, with no source or stat argument, unlike checkUnsentDocExixts.
	 */
	public DcWSResponse checkIVRUnsentDocByMsisdn(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	public java.lang.String getDcMsisdnByNopr(long nopr)
			throws ToskaException, java.rmi.RemoteException;

	public DcWSResponse UpdateUnsentDocStatus(long oprLogId,
			java.lang.String msisdn, int source) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns the count as an int. stat may be null because it is boxed.
	 */
	public int checkUnsentDocCountByNcst(long oprLogId, java.lang.Integer stat)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Stores the QR data together with its qrToken and orderId. getOrderIdOfContractQrData takes a
	 * qrToken and returns a Long orderId.
	 */
	public void insertContractQrData(java.lang.String qrData,
			java.util.Date expDate, java.lang.String qrToken, java.lang.String login,
			java.lang.String uetData, java.lang.Integer qrStat, java.lang.Integer csaId,
			java.lang.Long orderId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Takes an msisdn and an expiry date, and returns nothing.
	 */
	public void invalidateQr(java.lang.String msisdn, java.util.Date expDate,
			java.lang.String login) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * @param qrToken
	 * @return orderId
	 */
	public java.lang.Long getOrderIdOfContractQrData(java.lang.String qrToken)
			throws ToskaException, java.rmi.RemoteException;

}
