/*
 * Remote home for PrepaidRoamingOperations: clients look it up under COMP_NAME within a
 * component's environment or by JNDI_NAME, then call create().
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrepaidRoamingOperationsHome extends EJBHome
{
	public static final String COMP_NAME="java:comp/env/ejb/PrepaidRoamingOperations";
	public static final String JNDI_NAME="PrepaidRoamingOperationsEJB";

	public PrepaidRoamingOperations create() throws CreateException, java.rmi.RemoteException;
}
