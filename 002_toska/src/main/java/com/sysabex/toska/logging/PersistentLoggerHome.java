/*
 * EJB home interface whose create call returns a PersistentLogger remote reference.
 */
package com.sysabex.toska.logging;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

public interface PersistentLoggerHome extends EJBHome
{
	public PersistentLogger create() throws CreateException, EJBException, RemoteException  ;
}
