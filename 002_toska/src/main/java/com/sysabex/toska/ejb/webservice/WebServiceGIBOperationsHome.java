/*
 * Home interface for WebServiceGIBOperations; its JNDI_NAME ends in BeanEJB, unlike COMP_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceGIBOperationsHome extends EJBHome {
	
    public final static String COMP_NAME="java:comp/env/ejb/WebServiceGIBOperations";
    public final static String JNDI_NAME = "WebServiceGIBOperationsBeanEJB";
	
    public WebServiceGIBOperations create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
