/*
 * Home for WebServiceRemainingDataSize; create() returns the remote reference. Its JNDI_NAME ends
 * in BeanEJB, so lookups must use this exact string.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceRemainingDataSizeHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceRemainingDataSize";
	public static final String JNDI_NAME = "WebServiceRemainingDataSizeBeanEJB";

	public WebServiceRemainingDataSize create() throws CreateException, RemoteException;
}
