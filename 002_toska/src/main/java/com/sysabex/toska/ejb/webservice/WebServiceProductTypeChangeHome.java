/*
 * Home for WebServiceProductTypeChange: look it up under the java:comp/env name COMP_NAME or under
 * JNDI_NAME, then call create() for the remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceProductTypeChangeHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceProductTypeChange";
	public static final String JNDI_NAME = "WebServiceProductTypeChangeEJB";

	public WebServiceProductTypeChange create() throws CreateException,
			RemoteException;
}
