package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: CustomerProductQueryLocal
 */
public interface CustomerProductQueryLocalHome extends
		javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "CustomerProductQueryLocal";

	/**
	 * Creates an instance of Enterprise Bean: CustomerProductQuery
	 */
	public com.sysabex.toska.ejb.CustomerProductQueryLocal create()
			throws javax.ejb.CreateException;
	/**
	 * Implicitly static and final. It resolves only if the calling component declares
	 * ejb/CustomerProductQueryLocal.
	 */
	public java.lang.String COMP_NAME =
		"java:comp/env/ejb/CustomerProductQueryLocal";

}
