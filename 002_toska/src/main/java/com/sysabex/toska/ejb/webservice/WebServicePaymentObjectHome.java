/*
 * Home for WebServicePaymentObject: clients look it up under the java:comp/env name COMP_NAME or
 * under JNDI_NAME, then call create() for a remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServicePaymentObjectHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServicePaymentObject";
	public static final String JNDI_NAME = "WebServicePaymentObjectEJB";

	public WebServicePaymentObject create() throws CreateException,
			RemoteException;
}
