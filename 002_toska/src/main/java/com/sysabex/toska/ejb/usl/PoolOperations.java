/*
 * Declares the remote pool methods that clients reach through PoolOperationsHome.create(). They
 * cover reservation, reads and writes of Pool data, reuse handling and a SimcardMsisdn lookup.
 * Every call may throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Pool;
import com.sysabex.toska.model.usl.PoolReservation;
import com.sysabex.toska.model.usl.SimcardMsisdn;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface PoolOperations extends EJBObject
{
	/**
	 * makeReservation and makeReservationAndGetPools take the same four arguments but return an
	 * array and a raw List respectively; both take a String commitInd, as cancelReservation does.
	 */
	public PoolReservation[] makeReservation(int reservationQuantity, int poolType, int mainReservationCode, String commitInd) throws ToskaException, RemoteException;
	
	public List makeReservationAndGetPools(int reservationQuantity, int poolType, int mainReservationCode, String commitInd) throws ToskaException, RemoteException;
	
	/**
	 * The reservation to cancel is named by a String id, while the reservation calls take an int
	 * mainReservationCode.
	 */
	public int cancelReservation(String reservationId, int poolType, String commitInd) throws ToskaException, RemoteException;

	public List readNumbers(Pool mainModuleVO) throws ToskaException, RemoteException;

	public Integer insertNumbers(Pool mainModuleVO) throws ToskaException, RemoteException;

	public Integer updateNumbers(Pool mainModuleVO) throws ToskaException, RemoteException;

	public Integer deleteNumbers(Pool mainModuleVO) throws ToskaException, RemoteException;

	/**
	 * This method adds an explicit Integer pool type to the Pool argument, which
	 * updateNumberStatus takes on its own.
	 */
	public Integer updateNumberStatus_Tpoolx(Pool pool, Integer pooltype) throws ToskaException, RemoteException;

	public Integer updateNumberStatus(Pool pool) throws ToskaException, RemoteException;

	public Integer updateReuse(Pool pool) throws ToskaException, RemoteException;

	public List getTodayReuseMAtches() throws ToskaException, RemoteException;

	/**
	 * Every audit field, including audit_date, is passed as a separate String, so the caller must
	 * supply the date already as text.
	 */
	public Integer updateReuseDataFax(Integer dfId, Integer audit, String audit_date, String audit_user, String audit_msg, String auditStamp, String poolCode)
	        throws ToskaException, RemoteException;

	public boolean isDataFaxReuse(Integer restrictType) throws ToskaException, RemoteException;

	public List getDataFaxReuseMatches(Integer maxNumber) throws ToskaException, RemoteException;

	public Integer updateProtocol(Pool pool) throws ToskaException, RemoteException;

	public SimcardMsisdn[] getSimcardMsisdnList(String dealerPrefix, String whareHouseCode) throws ToskaException, RemoteException;

}
