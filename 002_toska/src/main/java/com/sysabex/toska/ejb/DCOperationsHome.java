package com.sysabex.toska.ejb;

/**
 * EJB home for Enterprise Bean: DCOperations
 */
public interface DCOperationsHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DCOperationsEJB";

	public com.sysabex.toska.ejb.DCOperations create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Component-scoped lookup name. The global binding is JNDI_NAME, not this.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/DCOperations";
}
