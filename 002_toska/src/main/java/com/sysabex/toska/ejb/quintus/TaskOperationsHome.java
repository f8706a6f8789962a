/*
 * Remote home for the task-operations bean; create() returns a TaskOperations stub, and the
 * constants hold its environment and global JNDI names.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TaskOperationsHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/TaskOperations";
	public static final String JNDI_NAME = "TaskOperationsEJB";
	
	public TaskOperations create() 
		throws CreateException, RemoteException;

}
