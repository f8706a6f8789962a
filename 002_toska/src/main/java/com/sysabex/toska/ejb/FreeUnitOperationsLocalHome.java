package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: FreeUnitOperations
 */
public interface FreeUnitOperationsLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Local variant of the reference name; a local home cannot be reached through the remote
	 * JNDI_NAME.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/FreeUnitOperationsLocal";

	public static final String JNDI_NAME = "FreeUnitOperationsLocal";

	/**
	 * Creates a local object for Stateless
	 * Session EJB: FreeUnitOperations
	 * 
	 * @return An instance of the local interface for EJB: FreeUnitOperations
	 */
	FreeUnitOperationsLocal create() throws javax.ejb.CreateException;

}
