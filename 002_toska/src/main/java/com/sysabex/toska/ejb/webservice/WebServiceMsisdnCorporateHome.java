/*
 * Home for the corporate-msisdn bean: look it up by COMP_NAME or JNDI_NAME, then call create() to
 * obtain the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceMsisdnCorporateHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceMsisdnCorporate";
	public static final String JNDI_NAME = "WebServiceMsisdnCorporateEJB";
	
	public WebServiceMsisdnCorporate create() throws CreateException,RemoteException;
}
