package com.sysabex.toska.ejb;

/**
 * EJB home for Enterprise Bean: DevicePropertyOperations
 */
public interface DevicePropertyOperationsHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DevicePropertyOperationsEJB";

	/**
	 * This is the remote create, so it throws RemoteException as well. The local home's create
	 * throws only CreateException.
	 */
	public com.sysabex.toska.ejb.DevicePropertyOperations create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public java.lang.String COMP_NAME =
		"java:comp/env/ejb/DevicePropertyOperations";

}
