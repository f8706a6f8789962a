/*
 * Home for the offer bean: resolve COMP_NAME or JNDI_NAME, then call create() to get the remote
 * reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceOfferOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceOfferOperations";
	public static final String JNDI_NAME = "WebServiceOfferOperationsEJB";
	
	public WebServiceOfferOperations create() throws CreateException,RemoteException;
}
