package com.sysabex.toska.ejb;

/**
 * EJB home for Enterprise Bean: CustomerOperations
 */
public interface CustomerOperationsHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "CustomerOperationsEJB";

	public com.sysabex.toska.ejb.CustomerOperations create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Resolved relative to the caller's java:comp/env, unlike the global JNDI_NAME, so it needs a
	 * matching EJB reference.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/CustomerOperations";
}
