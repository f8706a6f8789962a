/*
 * Remote EJB interface for virtual msisdn handling: a create call takes
 * InputParamsToGroupMessageCellOperations and returns OutputValuesFromGroupMessageCellOperations,
 * and a delete call takes the same input type and returns nothing.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.VirtualMsisdnList;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.model.core.VirtualMsisdn;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGroupMessageCellOperations extends EJBObject {

	public OutputValuesFromGroupMessageCellOperations callingBCCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams) throws ToskaWsException,RemoteException;
	
	/**
	 * Returns void, so a caller learns of failure only through ToskaWsException or
	 * RemoteException.
	 */
	public void callingBCDeleteVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams) throws ToskaWsException,RemoteException;
	
	/**
	 * Takes a VirtualMsisdnList model and returns an int; only RemoteException is declared here.
	 */
	public int virtualMsisdnList(VirtualMsisdnList virtualMsisdnList) throws RemoteException;
	
	/**
	 * Same shape as virtualMsisdnList, but for a single VirtualMsisdn.
	 */
	public int fieldVM(VirtualMsisdn virtualMsisdn) throws RemoteException;
}
