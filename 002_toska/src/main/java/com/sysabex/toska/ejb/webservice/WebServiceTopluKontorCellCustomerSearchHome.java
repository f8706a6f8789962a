/*
 * Home interface whose create() yields a WebServiceTopluKontorCellCustomerSearch remote reference
 * after lookup by JNDI_NAME or COMP_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTopluKontorCellCustomerSearchHome extends EJBHome{
	
	public static final String JNDI_NAME = "WebServiceTopluKontorCellCustomerSearchEJB";
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceTopluKontorCellCustomerSearch";

	public WebServiceTopluKontorCellCustomerSearch create() throws CreateException, RemoteException;	
}
