/*
 * Home for WebServiceScreenCall: look it up under COMP_NAME in java:comp/env or under JNDI_NAME,
 * then call create() before querying.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceScreenCallHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceScreenCall";
	public static final String JNDI_NAME = "WebServiceScreenCallEJB";

	public WebServiceScreenCall create() throws CreateException,
			RemoteException;
}
