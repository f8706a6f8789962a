package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: DevicePropertyOperations
 */
public interface DevicePropertyOperationsLocalHome extends
		javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DevicePropertyOperationsLocal";

	/**
	 * Creates an instance of Enterprise Bean: DevicePropertyOperations
	 */
	public com.sysabex.toska.ejb.DevicePropertyOperationsLocal create()
			throws javax.ejb.CreateException;

	/**
	 * Component-scoped name that resolves only if the caller declares
	 * ejb/DevicePropertyOperationsLocal as a local reference.
	 */
	public java.lang.String COMP_NAME =
		"java:comp/env/ejb/DevicePropertyOperationsLocal";

}
