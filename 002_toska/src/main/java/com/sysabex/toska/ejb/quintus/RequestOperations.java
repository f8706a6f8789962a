package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for RequestOperations.
 */
public interface RequestOperations extends EJBObject {
	
	/**
	 * Returns workgroup membership flags.
	 */
	QResultSet readWorkgroupMembership(int id, int user, String wgroup)
		throws ToskaException, RemoteException;
		
	/** 
	 * Returns requests for the user. 
	 */
	QResultSet readRequests(int user, boolean searchAllWorkgroups)
		throws ToskaException, RemoteException;
	
	/** 
	 * Search requests. 
	 */
	QResultSet readRequests(int user, int id, String objid)
		throws ToskaException, RemoteException;

	/** 
	 * Returns some details for the given request. 
	 */
	QResultSet readRequestDetails(int request) 
		throws ToskaException, RemoteException;

	/** 
	 * Returns more detailed data for the given request. 
	 */
	QResultSet readRequestDetails(int request, int user, String options)
		throws ToskaException, RemoteException;

	/** 
	 * Returns request types for the given user, shell (wgroup) and subtype. 
	 */
	QResultSet readRequestTypes(int user, int wgroup, String subtype)
		throws ToskaException, RemoteException;

	/** 
	 * Create a new request. 
	 */
	QResultSet createRequest(int id, int mode, String data)
		throws ToskaException, RemoteException;

	/** 
	 * Create a new request from CSI. 
	 */
	QResultSet createRequestCSI(int user, int mode, String data)
		throws ToskaException, RemoteException;

	/** 
	 * Set request status. id: request ID, user: user ID, options. 
	 */
	QResultSet setRequestStatus(int id, int user, String options)
		throws ToskaException, RemoteException;
	
	/** 
	 * Call various WF functions on the given request. 
	 */
	QResultSet doRequestOperation(int op, int param, String obj_id)
		throws ToskaException, RemoteException;

	/**
	 * Returns the remark for the given id.
	 */
	QResultSet readRemark(int id, int remid, String objid)
		throws ToskaException, RemoteException;

	/**
	 * Returns request template tree.
	 */
	QResultSet readRequestTemplateTree(int flags, int r1, String r2)
		throws ToskaException, RemoteException;
		
	/**
	 * Returns transaction data.
	 */
	QResultSet readTransactionData(int auth, int fileno, String customer_id)
		throws ToskaException, RemoteException;
}
