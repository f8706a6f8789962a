package com.sysabex.toska.ejb;

/**
 * EJB home for Enterprise Bean: DunningOperations
 */
public interface DunningOperationsHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DunningOperationsEJB";

	public com.sysabex.toska.ejb.DunningOperations create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Resolved in the caller's java:comp/env, not globally. JNDI_NAME holds the global binding.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/DunningOperations";
}
