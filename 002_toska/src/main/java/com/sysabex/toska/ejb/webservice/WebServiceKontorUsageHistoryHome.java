/*
 * Home for the kontor usage history bean; JNDI_NAME includes "Bean" while COMP_NAME does not, so
 * each string must be used exactly as written.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceKontorUsageHistoryHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceKontorUsageHistory";
	public static final String JNDI_NAME = "WebServiceKontorUsageHistoryBeanEJB";
	public WebServiceKontorUsageHistory create() throws CreateException,RemoteException;
}
