package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for InvoiceOperations enterprise bean.
 */
public interface InvoiceOperationsLocalHome extends EJBLocalHome 
{
	public final static String COMP_NAME="java:comp/env/ejb/InvoiceOperationsLocal";
	public final static String JNDI_NAME="InvoiceOperationsLocal";

	/**
	 * The returned local object works only inside the same JVM, and arguments to it pass by
	 * reference.
	 */
	public InvoiceOperationsLocal create() throws CreateException;
}
