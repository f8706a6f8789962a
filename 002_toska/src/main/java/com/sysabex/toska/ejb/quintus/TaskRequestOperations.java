/*
 * Remote interface with a single business call, which takes a NetflowTaskSearchModel and returns
 * task details as a list.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.NetflowTaskSearchModel;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for TaskRequestOperations.
 */
public interface TaskRequestOperations extends EJBObject {
	  
	/**
	 * The List is raw, so element types are unchecked and callers must cast what they read.
	 */
	public List getTaskDetailsFromNewtflow(NetflowTaskSearchModel model)
		throws ToskaException, RemoteException;

}
