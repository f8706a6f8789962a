/*
 * Home interface for WebServiceDailyOfferOperations; look it up by COMP_NAME or JNDI_NAME, then
 * call create() for a stub.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceDailyOfferOperationsHome extends EJBHome {

	public final static String COMP_NAME = "java:comp/env/ejb/WebServiceDailyOfferOperations";
	public final static String JNDI_NAME = "WebServiceDailyOfferOperationsEJB";

	public WebServiceDailyOfferOperations create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

}
