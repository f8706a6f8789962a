package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: CustomerOperations
 */
public interface CustomerOperationsLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "CustomerOperationsLocal";

	/**
	 * Creates an instance of Enterprise Bean: CustomerOperations
	 */
	public com.sysabex.toska.ejb.CustomerOperationsLocal create()
			throws javax.ejb.CreateException;

	/**
	 * This is a component-scoped name. The caller must declare ejb/CustomerOperationsLocal as a
	 * local reference for it to resolve.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/CustomerOperationsLocal";

}
