package com.sysabex.toska.ejb;

/**
 * EJB home for Enterprise Bean: DealerDefinition
 */
public interface DealerDefinitionHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DealerDefinitionEJB";

	public com.sysabex.toska.ejb.DealerDefinition create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Resolved in the caller's java:comp/env and needs a declared EJB reference. JNDI_NAME is the
	 * global name.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/DealerDefinition";
}
