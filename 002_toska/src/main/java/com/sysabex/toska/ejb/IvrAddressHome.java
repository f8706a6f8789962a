/*
 * Home for the IvrAddress bean, found by COMP_NAME or JNDI_NAME; create() returns the remote
 * IvrAddress reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IvrAddressHome extends EJBHome
{
	public final static String COMP_NAME = "java:comp/env/ejb/IvrAddress";
	public final static String JNDI_NAME = "IvrAddressEJB";
	
	public IvrAddress create() throws CreateException, RemoteException;
}
