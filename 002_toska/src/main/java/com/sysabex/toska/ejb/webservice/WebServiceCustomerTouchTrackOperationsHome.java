/*
 * Home for WebServiceCustomerTouchTrackOperations; its JNDI_NAME ends in BeanEJB while COMP_NAME
 * does not, so the two lookups use different strings.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceCustomerTouchTrackOperationsHome extends EJBHome {
	
	public final static String COMP_NAME="java:comp/env/ejb/WebServiceCustomerTouchTrackOperations";
    public final static String JNDI_NAME = "WebServiceCustomerTouchTrackOperationsBeanEJB";
	
    public WebServiceCustomerTouchTrackOperations create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
