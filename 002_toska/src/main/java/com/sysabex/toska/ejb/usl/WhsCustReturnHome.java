/*
 * Remote home that clients look up by COMP_NAME or JNDI_NAME and call create() on to get a
 * WhsCustReturn object.
 */
package com.sysabex.toska.ejb.usl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WhsCustReturnHome extends EJBHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/WhsCustReturn";
	public static final String JNDI_NAME = "USLWhsCustReturnEJB";

	public WhsCustReturn create() throws CreateException, RemoteException;
}
