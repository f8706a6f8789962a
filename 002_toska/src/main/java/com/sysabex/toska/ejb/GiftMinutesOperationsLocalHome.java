package com.sysabex.toska.ejb;

/**
 * Interface GiftMinutesOperationsLocalHome
 * 
 *
 */
public interface GiftMinutesOperationsLocalHome extends
		javax.ejb.EJBLocalHome {
	/**
	 * Local reference name. It can be looked up only by components in the same application.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/GiftMinutesOperationsLocal";

	public static final String JNDI_NAME = "GiftMinutesOperationsLocal";

	/**
	 * Creates a local object for Stateless
	 * Session EJB: GiftMinutesOperations
	 * 
	 * @return An instance of the local interface for EJB: GiftMinutesOperations
	 */
	GiftMinutesOperationsLocal create() throws javax.ejb.CreateException;

}
