/*
 * Remote queries that each return a QResultSet. Each takes a row window given by firstRow and
 * rowCount plus one string key: an MSISDN, retailer ids, a product group id, a product id or an
 * action type id.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface AdminOperations extends EJBObject {
	QResultSet readEventRecords(int firstRow, int rowCount, String msisdn) throws ToskaException, RemoteException;
	/**
	 * retailerIds is one String, so several ids travel packed into a single value whose format the
	 * implementation decides.
	 */
	QResultSet readEventActions(int firstRow, int rowCount, String retailerIds) throws ToskaException, RemoteException;
	QResultSet readFieldRequests(int firstRow, int rowCount, String productGroupId) throws ToskaException, RemoteException;
	QResultSet readFieldNames(int firstRow, int rowCount, String productId) throws ToskaException, RemoteException;
	QResultSet readEventTypes(int firstRow, int rowCount, String actionTypeId) throws ToskaException, RemoteException;

}
