/*
 * Home for the password-by-msisdn bean: look it up under COMP_NAME or JNDI_NAME, then call
 * create() for the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServicePasswordByMsisdnHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServicePasswordByMsisdn";
	public static final String JNDI_NAME = "WebServicePasswordByMsisdnEJB";
	
	public WebServicePasswordByMsisdn create() throws CreateException,RemoteException;
}
