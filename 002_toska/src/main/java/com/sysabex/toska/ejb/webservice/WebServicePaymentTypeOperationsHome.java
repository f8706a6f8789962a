/*
 * Home for WebServicePaymentTypeOperations: look it up under COMP_NAME in java:comp/env or under
 * JNDI_NAME, then call create() before any business call.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServicePaymentTypeOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServicePaymentTypeOperations";
	public static final String JNDI_NAME = "WebServicePaymentTypeOperationsEJB";

	public WebServicePaymentTypeOperations create() throws CreateException,
			RemoteException;
}
