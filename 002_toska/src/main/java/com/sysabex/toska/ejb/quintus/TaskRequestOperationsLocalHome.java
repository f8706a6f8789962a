/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * TaskRequestOperationsLocal with no business methods.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TaskRequestOperationsLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/TaskRequestOperationsLocal";
	public static final String JNDI_NAME = "TaskRequestOperationsLocal";

	public TaskRequestOperationsLocal create()
		throws CreateException;
}
