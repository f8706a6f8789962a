/*
 * Home for the remote invoice bean: look it up by COMP_NAME or JNDI_NAME, then call create() to
 * get an InvoiceOperations reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InvoiceOperationsHome extends EJBHome
{
	public final static String COMP_NAME = "java:comp/env/ejb/InvoiceOperations";
	public final static String JNDI_NAME = "InvoiceOperationsEJB";
	
	public InvoiceOperations create() throws CreateException, RemoteException;
}
