/*
 * Home for the GncIvr bean: look it up via COMP_NAME or JNDI_NAME and call create() to obtain the
 * remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceGncIvrHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceGncIvr";
	public static final String JNDI_NAME = "WebServiceGncIvrEJB";
	
	public WebServiceGncIvr create() throws CreateException,RemoteException;
}
