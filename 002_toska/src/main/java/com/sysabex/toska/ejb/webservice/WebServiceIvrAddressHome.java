/*
 * Home for the IVR address bean: clients resolve COMP_NAME or JNDI_NAME and call create() before
 * using either address lookup.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceIvrAddressHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceIvrAddress";
	public static final String JNDI_NAME = "WebServiceIvrAddressEJB";
	
	public WebServiceIvrAddress create() throws CreateException,RemoteException;
}
