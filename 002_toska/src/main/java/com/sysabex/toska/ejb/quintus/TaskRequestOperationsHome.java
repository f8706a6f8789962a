/*
 * Remote home for the task-request bean; create() returns a TaskRequestOperations stub, and the
 * constants hold its environment and global JNDI names.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TaskRequestOperationsHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/TaskRequestOperations";
	public static final String JNDI_NAME = "TaskRequestOperationsEJB";
	
	public TaskRequestOperations create() 
		throws CreateException, RemoteException;

}
