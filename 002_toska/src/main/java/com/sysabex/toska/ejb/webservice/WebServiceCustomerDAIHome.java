/*
 * Home interface whose create() hands out WebServiceCustomerDAI stubs, found under COMP_NAME or
 * JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceCustomerDAIHome extends EJBHome {

	public final static String COMP_NAME = "java:comp/env/ejb/WebServiceCustomerDAI";
	public final static String JNDI_NAME = "WebServiceCustomerDAIEJB";

	public WebServiceCustomerDAI create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
