package com.sysabex.toska.ejb;

/**
 * Home interface for Enterprise Bean: GenericClubOperations
 */
public interface GenericClubOperationsHome extends javax.ejb.EJBHome {
	/**
	 * Component-scoped reference name. The caller must declare it before java:comp/env lookups
	 * succeed.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/GenericClubOperations";

	public static final String JNDI_NAME = "GenericClubOperationsEJB";

	/**
	 * Creates a remote object for Stateless
	 * Session EJB: GenericClubOperations
	 * 
	 * @return An instance of the remote interface for EJB: GenericClubOperations
	 */
	GenericClubOperations create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
