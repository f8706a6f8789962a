/*
 * Home interface for WebServiceEmailWebOperations; its JNDI_NAME ends in BeanEJB, unlike
 * COMP_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceEmailWebOperationsHome extends EJBHome {
	
	public final static String COMP_NAME="java:comp/env/ejb/WebServiceEmailWebOperations";
    public final static String JNDI_NAME = "WebServiceEmailWebOperationsBeanEJB";
	
    public WebServiceEmailWebOperations create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
