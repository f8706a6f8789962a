/*
 * Home for the group message cell bean: clients find it under COMP_NAME or JNDI_NAME and must call
 * create() to get the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceGroupMessageCellOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceGroupMessageCellOperations";
	public static final String JNDI_NAME = "WebServiceGroupMessageCellOperationsEJB";
	
	public WebServiceGroupMessageCellOperations create() throws CreateException,RemoteException;
}
