package com.sysabex.toska.ejb;

/**
 * Home interface for Enterprise Bean: GetActivationInfo
 */
public interface GetActivationInfoHome extends javax.ejb.EJBHome {
	/**
	 * Component-scoped name. The global name adds an EJB suffix, unlike the local home's binding.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/GetActivationInfo";

	public static final String JNDI_NAME = "GetActivationInfoEJB";

	/**
	 * Creates a remote object for Stateless
	 * Session EJB: GetActivationInfo
	 * 
	 * @return An instance of the remote interface for EJB: GetActivationInfo
	 */
	GetActivationInfo create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;
}
