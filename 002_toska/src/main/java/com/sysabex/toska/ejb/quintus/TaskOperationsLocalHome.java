/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * TaskOperationsLocal with no business methods.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TaskOperationsLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/TaskOperationsLocal";
	public static final String JNDI_NAME = "TaskOperationsLocal";

	public TaskOperationsLocal create()
		throws CreateException;
}
