/*
 * Remote interface with four calls keyed by an msisdn string, which insert it or read or update
 * its token; each returns a JDBCReturnType to the caller and may also throw ToskaException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebMessageOperations extends EJBObject
{
	JDBCReturnType insertMSISDN(String msisdn) throws ToskaException, RemoteException;

	JDBCReturnType getMSISDNToken(String msisdn) throws ToskaException, RemoteException;

	JDBCReturnType updateTokenAndExpireDate(String msisdn) throws ToskaException, RemoteException;

	JDBCReturnType updateToken(String msisdn) throws ToskaException, RemoteException;
}
