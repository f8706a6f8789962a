/*
 * Remote interface for free-unit reads by msisdn, together with single-argument methods that each
 * take one model type and return an int. Each read returns a FreeUnitOperationsResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.csi.FreeUnitOperationsResult;
import com.sysabex.toska.model.ws.FreeUnit;
import com.sysabex.toska.model.ws.FreeUnitDetails;
import com.sysabex.toska.model.ws.FreeUnitItem;
import com.sysabex.toska.model.ws.Service;
import com.sysabex.toska.model.ws.freeUnit.FuomSetUsage;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for WebServiceFreeUnit.
 */
public interface WebServiceFreeUnit extends EJBObject {

	/**
	 * Takes org_id as an int here and in readFreeUnitDetails, whereas readFreeUnit takes it as a
	 * String.
	 */
	public FreeUnitOperationsResult readFreeUnitItems(int org_id, int cust_type, String msisdn) throws ToskaWsException,
			RemoteException;

	public FreeUnitOperationsResult readFreeUnitDetails(int org_id, int cust_type, int freeUnitId, String msisdn)
			throws ToskaWsException, RemoteException;

	/**
	 * Also declares java.lang.Exception, so callers must catch it broadly, unlike the other two
	 * reads.
	 */
	public FreeUnitOperationsResult readFreeUnit(String org_id, int cust_type, String msisdn) throws ToskaWsException,
			Exception, RemoteException;

	/**
	 * First of six methods that each take one model object, return an int and declare only
	 * RemoteException.
	 */
	public int fieldFuomSetUsage(FuomSetUsage param) throws RemoteException;

	public int fieldFreeUnitOperationsResult(FreeUnitOperationsResult param) throws RemoteException;

	public int fieldFreeUnitDetails(FreeUnitDetails param) throws RemoteException;

	public int fieldFreeUnit(FreeUnit param) throws RemoteException;

	public int fieldFreeUnitItem(FreeUnitItem param) throws RemoteException;

	public int fieldService(Service param) throws RemoteException;

}
