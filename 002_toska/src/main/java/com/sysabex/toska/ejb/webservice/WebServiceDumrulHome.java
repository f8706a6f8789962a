/*
 * Home interface for WebServiceDumrul; create() returns the remote stub looked up by COMP_NAME or
 * JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceDumrulHome extends EJBHome {
	
	public final static String COMP_NAME="java:comp/env/ejb/WebServiceDumrul";
	public final static String JNDI_NAME="WebServiceDumrulEJB";
	
	public WebServiceDumrul create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
