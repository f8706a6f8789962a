/*
 * Home for the IstePosta operations bean: it is looked up by COMP_NAME or JNDI_NAME, and create()
 * returns the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceIstePostaOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceIstePostaOperations";
	public static final String JNDI_NAME = "WebServiceIstePostaOperationsEJB";

	public WebServiceIstePostaOperations create() throws CreateException,RemoteException;
}
