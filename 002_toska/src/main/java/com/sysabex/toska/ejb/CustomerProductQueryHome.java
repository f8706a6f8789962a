package com.sysabex.toska.ejb;

/**
 * EJB home for Enterprise Bean: CustomerProductQuery
 */
public interface CustomerProductQueryHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "CustomerProductQueryEJB";

	public com.sysabex.toska.ejb.CustomerProductQuery create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Relative to the caller's java:comp/env, so it differs from the global JNDI_NAME above.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/CustomerProductQuery";
}
