package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: CreditCardOperations
 */
public interface CreditCardOperationsLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "CreditCardOperationsLocal";

	/**
	 * Creates an instance of Enterprise Bean: CreditCardOperations
	 */
	public com.sysabex.toska.ejb.CreditCardOperationsLocal create()
			throws javax.ejb.CreateException;

	/**
	 * Resolved inside the caller's java:comp/env, so the lookup works only where that component
	 * declares an EJB reference named ejb/CreditCardOperationsLocal.
	 */
	public java.lang.String COMP_NAME = "java:comp/env/ejb/CreditCardOperationsLocal";

}
