/*
 * Declares the remote client view of an EJB whose operations read and change per-subscriber data.
 * They cover print profiles, bulk data, VLR profiles and transaction histories, and they set or
 * cancel CLIP, call forwarding, barring password and location update. Most methods take an msisdn
 * and the acting User, and many also take errorCode, systemCode and errorMessage strings. Failures
 * surface as ToskaException, except in getReasonCodes. Several operations come in overload pairs
 * that differ by one extra argument: channelPass, threeDigitInteger or validTran.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.HlrProfile;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VlrProfile;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * As an EJBObject, every method must declare RemoteException. Arguments and results cross the
 * remote boundary by value, so User, HlrProfile, VlrProfile and list elements must be
 * serializable.
 */
public interface ContractHLROperations extends EJBObject {
	/**
	 * Like the other void setters, this gives no result, so callers learn of failure only through
	 * ToskaException or RemoteException.
	 */
	public void setEntityValue(String msisdn, String variable_id,
			String entity_id, String value, String value1, String value2,
			User user, String errorCode, String systemCode, String errorMessage)
			throws ToskaException, RemoteException;

	/**
	 * This overload and the next differ only by the channelPass argument.
	 */
	String getHlrPrintProfileForGprs(String msisdn,
			String graphicMode, String channel, User user, String errorCode,
			String systemCode, String channelPass, String errorMessage)
			throws ToskaException, RemoteException;

	String getHlrPrintProfileForGprs(String msisdn,
			String graphicMode, String channel, User user, String errorCode,
			String systemCode, String errorMessage) throws ToskaException,
			RemoteException;

	/**
	 * Takes the same parameter lists as the two getHlrPrintProfileForAll overloads, but returns a
	 * single String instead of an HlrProfile.
	 */
	String getHlrPrintProfileForAllAsBulkString(String msisdn,
			String graphicMode, String channel, User user, String errorCode,
			String systemCode, String channelPass, String errorMessage)
			throws ToskaException, RemoteException;

	String getHlrPrintProfileForAllAsBulkString(String msisdn,
			String graphicMode, String channel, User user, String errorCode,
			String systemCode, String errorMessage) throws ToskaException,
			RemoteException;

	void setClip(String msisdn, String entityName, String entityValue,
			String num, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCancelClip(String msisdn, String entityName, String entityValue,
			String num, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	HlrProfile getHlrPrintProfileForAll(String msisdn, String graphicMode,
			String channel, User user, String errorCode, String systemCode,
			String channelPass, String errorMessage) throws ToskaException,
			RemoteException;

	HlrProfile getHlrPrintProfileForAll(String msisdn, String graphicMode,
			String channel, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	/**
	 * Unlike the print-profile methods, this takes separate userId and password strings in
	 * addition to the User.
	 */
	String getHlrBulkData(String msisdn, String userId,
			String password, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	/**
	 * The four decode methods and getForwardedNumbers take only a bulkData string, with no msisdn,
	 * User or error-reporting arguments.
	 */
	java.lang.String decodeSubscriberIdentity(java.lang.String bulkData)
			throws ToskaException, RemoteException;

	java.lang.String decodeSupplementaryData(java.lang.String bulkData)
			throws ToskaException, RemoteException;

	java.lang.String decodeSubscriberData(java.lang.String bulkData)
			throws ToskaException, RemoteException;

	java.lang.String decodeProContextData(java.lang.String bulkData)
			throws ToskaException, RemoteException;

	/**
	 * This method and the call-forward methods all take a bsc string. The setters that install a
	 * forward also take the target number, and the cancel variants do not.
	 */
	void resetBarringPassword(String msisdn, String bsc, String key,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCallForward(String msisdn, String bsc, String number,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCallForwardOnBusy(String msisdn, String bsc, String number,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCallForwardOnNoAnswer(String msisdn, String bsc, String number,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCallForwardOnUnreachable(String msisdn, String bsc, String number,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCancelCallForward(String msisdn, String bsc, String userId,
			User user, String errorCode, String systemCode, String errorMessage)
			throws ToskaException, RemoteException;

	void setCancelCallForwardOnBusy(String msisdn, String bsc, String userId,
			User user, String errorCode, String systemCode, String errorMessage)
			throws ToskaException, RemoteException;

	void setCancelCallForwardOnNoUnswer(String msisdn, String bsc,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCancelCallForwardOnUnreachable(String msisdn, String bsc,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setCancelCallForwardForAnyReason(String msisdn, String bsc,
			String userId, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	void setLocationUpdate(String msisdn, String bsc, String userId,
			String password, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	/**
	 * The only method that takes no caller identity and does not declare ToskaException. It
	 * returns a raw List whose element type the signature does not state.
	 */
	java.util.List getReasonCodes(int reasonType) throws java.rmi.RemoteException;

	VlrProfile getVLRProfile(String msisdn, String userId,
			String password, User user, String errorCode, String systemCode,
			String errorMessage) throws ToskaException, RemoteException;

	/**
	 * Adds threeDigitInteger before errorMessage. Otherwise it matches the previous overload.
	 */
	VlrProfile getVLRProfile(String msisdn, String userId,
			String password, User user, String errorCode, String systemCode,
			String threeDigitInteger, String errorMessage)
			throws ToskaException, RemoteException;

	/**
	 * Returns a raw ArrayList for a Date range, filtered by four code lists. The second overload
	 * adds a trailing validTran string.
	 */
	ArrayList readHLRTransactionHistory(String msisdn, Date startDate,
			Date endDate, User user, List processCodes, List statusCodes,
			List locationCodes, List npiCodes) throws ToskaException,
			RemoteException;

	ArrayList readHLRTransactionHistory(String msisdn, Date startDate,
			Date endDate, User user, List processCodes, List statusCodes,
			List locationCodes, List npiCodes, String validTran)
			throws ToskaException, RemoteException;

	/**
	 * Takes exactly the same parameters as the first readHLRTransactionHistory overload.
	 */
	ArrayList readQDBTransactionHistory(String msisdn, Date startDate,
			Date endDate, User user, List processCodes, List statusCodes,
			List locationCodes, List npiCodes) throws ToskaException,
			RemoteException;

	ArrayList getForwardedNumbers(String bulkData) throws ToskaException,
			RemoteException;
}
