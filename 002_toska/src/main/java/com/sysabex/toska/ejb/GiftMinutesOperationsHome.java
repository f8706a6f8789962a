package com.sysabex.toska.ejb;

/**
 * Home interface for Enterprise Bean: GiftMinutesOperations
 */
public interface GiftMinutesOperationsHome extends javax.ejb.EJBHome {
	/**
	 * Component-scoped reference name. The global binding below carries the EJB suffix the local
	 * home omits.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/GiftMinutesOperations";

	public static final String JNDI_NAME = "GiftMinutesOperationsEJB";

	/**
	 * Creates a remote object for Stateless
	 * Session EJB: GiftMinutesOperations
	 * 
	 * @return An instance of the remote interface for EJB: GiftMinutesOperations
	 */
	GiftMinutesOperations create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
