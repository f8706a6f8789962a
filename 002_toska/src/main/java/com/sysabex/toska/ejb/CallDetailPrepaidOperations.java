/*
 * Declares the remote interface for prepaid call detail requests, obtained from
 * CallDetailPrepaidOperationsHome.create(). Requests go in as CallDetailPrepaid objects and are
 * later addressed by an int id.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallDetailPrepaid;

import java.util.List;

import javax.ejb.EJBObject;

public interface CallDetailPrepaidOperations extends EJBObject {
	public int getPackageId() throws ToskaException, java.rmi.RemoteException;
	public List getDetailRequestHistory(String strMSISDN) throws ToskaException, java.rmi.RemoteException;
	/**
	 * There are two overloads: this one has no package id, and the next takes an explicit int
	 * package_id.
	 */
	public int sendDetailRequest(CallDetailPrepaid cdpRequest) throws ToskaException, java.rmi.RemoteException;
	public int sendDetailRequest(CallDetailPrepaid cdpRequest, int package_id) throws ToskaException, java.rmi.RemoteException;
	public String getDetailPeriods() throws ToskaException, java.rmi.RemoteException;
	public int deleteDetailRequest(int nId) throws ToskaException, java.rmi.RemoteException;
	public int cancelDetailRequest(int nId) throws ToskaException, java.rmi.RemoteException;
	/**
	 * Returns a boolean, whereas the delete and cancel operations that take the same int id return
	 * an int.
	 */
	public boolean cancelDetailRequestBlock(int nId) throws ToskaException, java.rmi.RemoteException;	
}
