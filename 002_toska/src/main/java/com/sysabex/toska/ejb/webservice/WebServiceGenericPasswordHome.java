/*
 * Home for the generic password bean: look it up by COMP_NAME or JNDI_NAME, then call create() to
 * obtain a remote reference before any business call.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceGenericPasswordHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceGenericPassword";
	public static final String JNDI_NAME = "WebServiceGenericPasswordEJB";
	
	public WebServiceGenericPassword create() throws CreateException,RemoteException;
}
