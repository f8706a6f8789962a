package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * Remote interface for PrepTable
 */
public interface PrepTable extends EJBObject {

	/**
	 * Returns a raw ArrayList, so the element type is fixed only by the implementation.
	 */
	public ArrayList getReqGsmWithOpcode(String gsmNo, String opCode) throws ToskaException, RemoteException;

	/**
	 * Returns an int code rather than a boolean; the implementation defines its values.
	 */
	public int checkIMEI(String imei) throws ToskaException, RemoteException;

	/**
	 * @param sphashmap
	 * @param fromDate
	 * @param toDate
	 * @return
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public OperationResult insertSPCUSTOTHOPPPD(HashMap sphashmap, ToskaDate fromDate, ToskaDate toDate) throws ToskaException, RemoteException;

	/**
	 * @param sphashmap
	 * @param corporate
	 * @param fromDate
	 * @param toDate
	 * @return
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public OperationResult updateSPCUSTOTHOPPPD(HashMap sphashmap, String corporate, ToskaDate fromDate, ToskaDate toDate) throws ToskaException, RemoteException;

}
