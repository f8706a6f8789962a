/*
 * Home for the gift-minutes bean: resolve it by COMP_NAME or JNDI_NAME, then call create() to get
 * the remote interface before invoking its methods.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceGiftMinutesOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceGiftMinutesOperations";
	public static final String JNDI_NAME = "WebServiceGiftMinutesOperationsEJB";
	
	public WebServiceGiftMinutesOperations create() throws CreateException,RemoteException;
}
