/*
 * Local home that hands out UCAPIOperationsLocal instances to callers looked up by either name
 * below.
 */
package com.sysabex.toska.ejb.uccs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UCAPIOperationsLocalHome extends EJBLocalHome {

	/**
	 * Like the local view it creates, the local home declares no RemoteException.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/UCAPIOperationsLocal";
	public static final String JNDI_NAME = "UCAPIOperationsLocal";

	/**
	 * Create Local UCC
	 */
	public UCAPIOperationsLocal create() throws CreateException;
}
