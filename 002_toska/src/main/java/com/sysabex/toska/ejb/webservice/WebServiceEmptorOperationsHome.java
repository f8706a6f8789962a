/*
 * Home interface for WebServiceEmptorOperations; its JNDI_NAME ends in BeanEJB, unlike COMP_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceEmptorOperationsHome extends EJBHome {
	
    public final static String COMP_NAME="java:comp/env/ejb/WebServiceEmptorOperations";
    public final static String JNDI_NAME = "WebServiceEmptorOperationsBeanEJB";
	
    public WebServiceEmptorOperations create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
