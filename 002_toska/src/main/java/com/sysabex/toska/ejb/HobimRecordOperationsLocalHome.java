package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for HobimRecordOperations enterprise bean.
 */
public interface HobimRecordOperationsLocalHome extends EJBLocalHome 
{
	/**
	 * Resolves only for a component whose deployment declares a matching ejb-local-ref.
	 */
	public final static String COMP_NAME="java:comp/env/ejb/HobimRecordOperationsLocal";
	public final static String JNDI_NAME="HobimRecordOperationsLocal";

	public HobimRecordOperationsLocal create() throws CreateException;
}
