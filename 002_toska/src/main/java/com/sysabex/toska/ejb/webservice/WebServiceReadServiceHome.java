/*
 * Home for WebServiceReadService: look it up under COMP_NAME in java:comp/env or under JNDI_NAME,
 * then call create() for the remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceReadServiceHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceReadService";
	public static final String JNDI_NAME = "WebServiceReadServiceEJB";

	public WebServiceReadService create() throws CreateException,
			RemoteException;
}
