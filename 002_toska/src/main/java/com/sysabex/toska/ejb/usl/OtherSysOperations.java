/*
 * Remote interface with one call, which returns a raw Vector for a given number String.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface OtherSysOperations extends EJBObject
{
	public Vector getDeactNumInfo(String number) throws ToskaException, RemoteException;
}
