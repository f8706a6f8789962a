/*
 * Declares the remote interface for call management, obtained from
 * CallManagementOperationsHome.create(). Requests and cancellations return a CallManagementReturn.
 * Listings return raw Vectors and are keyed by an MSISDN string.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallManagementRequest;
import com.sysabex.toska.model.CallManagementReturn;

import java.util.Vector;

import javax.ejb.EJBObject;

public interface CallManagementOperations extends EJBObject {

	public CallManagementReturn request(CallManagementRequest cmRequest)
		throws ToskaException, java.rmi.RemoteException;

	public Vector list(String strMSISDN) throws ToskaException, java.rmi.RemoteException;

	public Vector forwardinglist(String strMSISDN) throws ToskaException, java.rmi.RemoteException;
    
	/**
	 * Every argument is passed as a String, including the time stamp.
	 */
	public CallManagementReturn cancelForwarding(String strMSISDN, String strFCODE, String strANI, String strTO, String strOPCODE, String strTIME_STAMP) throws ToskaException, java.rmi.RemoteException;

	public Vector forwardingTypelist(String strMSISDN) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * cancelAllRestricting below has exactly the same parameter types and order, so passing
	 * arguments to the wrong method by name produces no compile error.
	 */
	public CallManagementReturn cancelAllForwarding(String strMSISDN, String nServiceCode, String strOPCODE, String strTIME_STAMP, String strANI)
		throws ToskaException, java.rmi.RemoteException;
		
	public CallManagementReturn cancelAllRestricting(String strMSISDN, String nServiceCode, String strOPCODE, String strTIME_STAMP, String strANI)
		throws ToskaException, java.rmi.RemoteException;      
}
