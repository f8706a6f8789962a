package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: DunningOperations
 */
public interface DunningOperationsLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DunningOperationsLocal";

	/**
	 * Creates an instance of Enterprise Bean: DunningOperations
	 */
	public com.sysabex.toska.ejb.DunningOperationsLocal create()
			throws javax.ejb.CreateException;

	/**
	 * Implicitly static and final. It resolves only if the caller declares
	 * ejb/DunningOperationsLocal as a local reference.
	 */
	public java.lang.String COMP_NAME =
		"java:comp/env/ejb/DunningOperationsLocal";

}
