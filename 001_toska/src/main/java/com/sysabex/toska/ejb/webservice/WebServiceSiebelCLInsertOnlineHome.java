/*
 * Home interface clients use to create the remote WebServiceSiebelCLInsertOnline bean.
 */
package com.sysabex.toska.ejb.webservice;

public interface WebServiceSiebelCLInsertOnlineHome extends javax.ejb.EJBHome {
	/**
	 * Lookup name inside a referencing component's environment; JNDI_NAME is the global binding.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSiebelCLInsertOnline";

	public static final String JNDI_NAME = "WebServiceSiebelCLInsertOnlineEJB";

	public com.sysabex.toska.ejb.webservice.WebServiceSiebelCLInsertOnline create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;
}
