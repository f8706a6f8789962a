/*
 * Home for WebServiceCashlineOperations. Look it up by name, narrow it, and call create() to get
 * the remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceCashlineOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceCashlineOperations";

	public static final String JNDI_NAME = "WebServiceCashlineOperationsEJB";

	com.sysabex.toska.ejb.webservice.WebServiceCashlineOperations create() throws CreateException, RemoteException;
}
