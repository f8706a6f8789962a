/*
 * Remote update calls that each take a row window and a query string and return a QResultSet. The
 * three methods share one signature and differ only in name, so which target each reaches is
 * decided by the implementation.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface QuintusWriteOperations extends EJBObject {
	QResultSet doUpdate(int firstRow, int rowCount, String query) throws ToskaException, RemoteException;
	QResultSet doUpdateForQLEGACY(int firstRow, int rowCount, String query) throws ToskaException, RemoteException;
	QResultSet doUpdateForQLEGACY2(int firstRow, int rowCount, String query) throws ToskaException, RemoteException;
}
