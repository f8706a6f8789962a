package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for LoyaltyOperations enterprise bean.
 */
public interface LoyaltyOperationsLocalHome extends EJBLocalHome 
{
	public final static String COMP_NAME="java:comp/env/ejb/LoyaltyOperationsLocal";
	public final static String JNDI_NAME="LoyaltyOperationsLocal";

	/**
	 * Returns a local reference; arguments to its methods pass by reference and are not copied.
	 */
	public LoyaltyOperationsLocal create() throws CreateException;
}
