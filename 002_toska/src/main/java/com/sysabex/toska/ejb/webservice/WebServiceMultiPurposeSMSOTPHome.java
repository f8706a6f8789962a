/*
 * Home for the SMS OTP bean: clients resolve it through COMP_NAME or JNDI_NAME and call create()
 * before each session's business calls.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceMultiPurposeSMSOTPHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceMultiPurposeSMSOTP";
	public static final String JNDI_NAME = "WebServiceMultiPurposeSMSOTPEJB";
	
	public WebServiceMultiPurposeSMSOTP create() throws CreateException,RemoteException;
}
