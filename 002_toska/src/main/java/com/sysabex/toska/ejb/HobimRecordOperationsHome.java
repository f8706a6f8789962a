package com.sysabex.toska.ejb;

/**
 * Home interface for Enterprise Bean: HobimRecordOperations
 */
public interface HobimRecordOperationsHome extends javax.ejb.EJBHome {
	/**
	 * Component-scoped reference name. Global lookups use JNDI_NAME with its EJB suffix instead.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/HobimRecordOperations";

	public static final String JNDI_NAME = "HobimRecordOperationsEJB";

	/**
	 * Creates a remote object for Stateless
	 * Session EJB: HobimRecordOperations
	 * 
	 * @return An instance of the remote interface for EJB: HobimRecordOperations
	 */
	HobimRecordOperations create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
