/*
 * Declares the remote static IP methods that clients reach through
 * StaticIpOperationsHome.create(). Every method takes a user String and returns a
 * StaticIPOperationResult, and may throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.StaticIPOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface StaticIpOperations extends EJBObject
{
	
	public StaticIPOperationResult reserveIPBlock(String msisdn, Integer orderId, String user) throws ToskaException, RemoteException;

	public StaticIPOperationResult setStaticIp(String msisdn, Integer orderId, String user, String ipAdress) throws ToskaException, RemoteException;
	
	public StaticIPOperationResult getCustomerIPList(String blockId, String user) throws ToskaException, RemoteException;
	
	public StaticIPOperationResult freeStaticIp(String msisdn, String user) throws ToskaException, RemoteException;
	
	/**
	 * The answer comes back inside a StaticIPOperationResult, not as a boolean, so callers must
	 * read it from that object.
	 */
	public StaticIPOperationResult isIpAssignedForMsisdn(String msisdn, String user) throws ToskaException, RemoteException;	
	
}
