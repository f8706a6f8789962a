/*
 * Declares remote operations for gift-minute subscribers, per-tariff fuom tables, fuom history and
 * installments, use-n-earn settings and mail sending; clients obtain it through
 * GiftMinutesOperationsHome.create(). Writes return an OperationResult or a String. Reads mostly
 * return raw Vectors, whose element type callers must know.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GiftMinutes;
import com.sysabex.toska.model.GiftMinutesUseNEarn;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: GiftMinutesOperations
 */
public interface GiftMinutesOperations extends javax.ejb.EJBObject {
	/**
	 * Takes the same GiftMinutes, User and int mode triple as updateSubscriber. The meaning of
	 * each mode value is fixed by the implementation.
	 */
	public OperationResult addSubscriber(GiftMinutes aGiftMinutes, User aUser,
			int aMode) throws ToskaException, java.rmi.RemoteException;

	public OperationResult updateSubscriber(GiftMinutes aGiftMinutes,
			User aUser, int aMode) throws ToskaException,
			java.rmi.RemoteException;

	public GiftMinutes checkService(GiftMinutes aGiftMinutes, User aUser)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * The tariff id is a long here, but a String in getFuomPerTariffMonth and the other
	 * month-based readers, so callers must convert between the two forms.
	 */
	public Vector getFuomPerMonth(long aTariffID) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getNetFuomPerBillCycle(long aTariffID) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getFutureFuomPerMonth(long aTariffID) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getFuomPerTariffMonth(String aTariffID, String aMonth)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Maps a long tariff, a double amount and an int fuom type to a single int result.
	 */
	public int getSuitableDBService(long aTariffID, double aUsedAmount,
			int aFuomType) throws ToskaException, java.rmi.RemoteException;

	public Vector getFuomHistory(long aGsmNo) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getDBInterval() throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Every setting value is a boxed Integer, so null compiles for any of them. The result comes
	 * back as a String rather than an OperationResult.
	 */
	public String setUseNEarn(String aGsmNo, Integer aUnitType,
			Integer aUnitLimit, Integer aInterval, Integer aRate,
			Integer aMaxBound, String aUser) throws ToskaException,
			java.rmi.RemoteException;

	public GiftMinutesUseNEarn getUseNEarn(String aGsmNo)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getUseNEarnHistory(String aGsmNo, int aLimit)
			throws ToskaException, java.rmi.RemoteException;

	public String sendKukaMail(String to, String subject, String body)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getFuomPerMonthNewInstall(String aTariffID, String aMonth)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getFutureLoadFuomPerTariffMonth(String aTariffID, String aMonth)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getFuomPerMonthNewInstall2(String aTariffID, String aMonth)
			throws ToskaException, java.rmi.RemoteException;


  /**
   * Both installment readers key on a primitive long GSM number, while the use-n-earn methods take
   * it as a String.
   */
  public Vector getFuomInstallment(long aGsmNo, String asuccessMode) throws ToskaException,java.rmi.RemoteException;
	public Vector getFuomInstallmentHistory(long aGsmNo, String astatus) throws ToskaException,java.rmi.RemoteException;
}
