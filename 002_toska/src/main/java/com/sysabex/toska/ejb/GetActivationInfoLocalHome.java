package com.sysabex.toska.ejb;

/**
 * Interface GetActivationInfoLocalHome
 * 
 *
 */
public interface GetActivationInfoLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Local reference name. It is valid only from callers in the same application.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/GetActivationInfoLocal";

	public static final String JNDI_NAME = "GetActivationInfoLocal";

	/**
	 * Creates a local object for Stateless
	 * Session EJB: GetActivationInfo
	 * 
	 * @return An instance of the local interface for EJB: GetActivationInfo
	 */
	GetActivationInfoLocal create() throws javax.ejb.CreateException;

}
