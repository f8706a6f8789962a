/*
 * Home for the activation-info bean: clients resolve it by COMP_NAME inside a component's
 * environment or by JNDI_NAME globally, then call create().
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceGetActivationInfoHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceGetActivationInfo";
	public static final String JNDI_NAME = "WebServiceGetActivationInfoEJB";
	
	public WebServiceGetActivationInfo create() throws CreateException,RemoteException;
}
