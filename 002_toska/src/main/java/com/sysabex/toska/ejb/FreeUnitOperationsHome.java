package com.sysabex.toska.ejb;

/**
 * Home interface for Enterprise Bean: FreeUnitOperations
 */
public interface FreeUnitOperationsHome extends javax.ejb.EJBHome {
	/**
	 * Component-scoped name, resolvable only where the caller declares a matching EJB reference
	 * under java:comp/env.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/FreeUnitOperations";

	public static final String JNDI_NAME = "FreeUnitOperationsEJB";

	/**
	 * Creates a remote object for Stateless
	 * Session EJB: FreeUnitOperations
	 * 
	 * @return An instance of the remote interface for EJB: FreeUnitOperations
	 */
	FreeUnitOperations create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;
}
