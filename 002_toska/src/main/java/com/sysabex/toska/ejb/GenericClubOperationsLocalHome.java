package com.sysabex.toska.ejb;

/**
 * Interface GenericClubOperationsLocalHome
 * 
 */
public interface GenericClubOperationsLocalHome extends
		javax.ejb.EJBLocalHome {
	/**
	 * Local reference name. The global local binding below omits the EJB suffix the remote one
	 * carries.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/GenericClubOperationsLocal";

	public static final String JNDI_NAME = "GenericClubOperationsLocal";

	/**
	 * Creates a local object for Stateless
	 * Session EJB: GenericClubOperations
	 * 
	 * @return An instance of the local interface for EJB: GenericClubOperations
	 */
	GenericClubOperationsLocal create() throws javax.ejb.CreateException;

}
