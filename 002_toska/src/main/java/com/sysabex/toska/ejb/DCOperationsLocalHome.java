package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: DCOperations
 */
public interface DCOperationsLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DCOperationsLocal";

	/**
	 * Creates an instance of Enterprise Bean: DCOperations
	 */
	public com.sysabex.toska.ejb.DCOperationsLocal create()
			throws javax.ejb.CreateException;

	/**
	 * Found under java:comp/env only when the caller declares a local reference named
	 * ejb/DCOperationsLocal.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/DCOperationsLocal";

}
