/*
 * Local EJB home for CustomerDAIOperations; its local view has no methods, so in-process callers
 * cannot reach the remote operations through it.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * CustomerDAIOperations Home Local Interface
 */
public interface CustomerDAIOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/CustomerDAIOperationsLocal";

	public static final String JNDI_NAME = "CustomerDAIOperationsLocal";

	public CustomerDAIOperationsLocal create() throws CreateException;
}
