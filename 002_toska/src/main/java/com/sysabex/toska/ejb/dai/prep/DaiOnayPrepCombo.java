package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * It reads all costcenters in temporary table
 */
public interface DaiOnayPrepCombo extends EJBObject {

	/**
	 * It reads all costcenters in temporary table
	 * 
	 * @return costCentre list
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getCostCenters() throws ToskaException, RemoteException;

	/**
	 * Reads operation code list
	 * 
	 * @return ArrayList otherOperations
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getOtherOperations() throws ToskaException, RemoteException;

	/**
	 * Reads reason for reject codes
	 * 
	 * @return reason list
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getReasons() throws ToskaException, RemoteException;
}
