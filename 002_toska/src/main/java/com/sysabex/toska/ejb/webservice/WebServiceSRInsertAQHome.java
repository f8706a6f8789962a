/*
 * Home for WebServiceSRInsertAQ: resolve it by COMP_NAME in java:comp/env or by JNDI_NAME, then
 * call create() for the remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSRInsertAQHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSRInsertAQ";
	public static final String JNDI_NAME = "WebServiceSRInsertAQEJB";

	public WebServiceSRInsertAQ create() throws CreateException, RemoteException;
}
