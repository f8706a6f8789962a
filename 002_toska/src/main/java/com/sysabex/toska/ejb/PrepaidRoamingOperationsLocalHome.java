/*
 * Local home found via COMP_NAME or JNDI_NAME; create() declares no RemoteException because local
 * calls stay in the same JVM.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrepaidRoamingOperationsLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME="java:comp/env/ejb/PrepaidRoamingOperationsLocal";
	public static final String JNDI_NAME="PrepaidRoamingOperationsLocal";

	public PrepaidRoamingOperationsLocal create() throws CreateException;
}
