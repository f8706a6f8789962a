package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

/**
 * Home interface for WebServiceFreeUnit.
 */
public interface WebServiceFreeUnitHome extends EJBHome {
	/**
	 * EJB Component Name
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/WebServiceFreeUnit";

	/**
	 * JNDI Name
	 */
	public final static String JNDI_NAME = "WebServiceFreeUnitEJB";

	/**
	 * Creates a WebServiceFreeUnit
	 */
	public WebServiceFreeUnit create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
