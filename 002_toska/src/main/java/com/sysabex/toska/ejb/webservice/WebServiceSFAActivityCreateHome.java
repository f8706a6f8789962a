/*
 * Home for WebServiceSFAActivityCreate: look it up under the java:comp/env name COMP_NAME or under
 * JNDI_NAME, then call create() before calling createSfaActivity.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSFAActivityCreateHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSFAActivityCreate";
	public static final String JNDI_NAME = "WebServiceSFAActivityCreateEJB";

	public WebServiceSFAActivityCreate create() throws CreateException,
			RemoteException;
}
