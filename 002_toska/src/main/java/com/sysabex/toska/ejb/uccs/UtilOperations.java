/*
 * Remote interface whose only operation maps an MSISDN string to a String, or fails with
 * ToskaException.
 */
package com.sysabex.toska.ejb.uccs;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface UtilOperations extends EJBObject {
	
	public String findClasspath(String msisdn) throws ToskaException, RemoteException;
	
}
