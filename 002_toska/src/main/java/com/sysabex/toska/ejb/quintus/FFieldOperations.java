/*
 * Remote queries that read a field by MSISDN, retailer ids and product id, and read field info
 * values by field id, csId and field name. readFieldInfoValues also declares DataAccessException,
 * so callers must handle it next to ToskaException.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FFieldOperations extends EJBObject {
	QResultSet readField(String msisdn, String retailerIds, int productId) throws ToskaException, RemoteException;
    QResultSet readFieldInfoValues(int fieldId, int csId, String fieldName) throws ToskaException, DataAccessException, RemoteException;
}
