/*
 * Remote calls that read contacts and contact methods and create a contact, each returning a
 * QResultSet. Reads come either keyed by an integer or with no key, or as a firstRow and rowCount
 * window with a string filter.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ContactOperations extends EJBObject {
	QResultSet readContacts(int csId) throws ToskaException, RemoteException;
	QResultSet readContacts(int firstRow, int rowCount, String filter) throws ToskaException, RemoteException;
    QResultSet readContactMethods() throws ToskaException, RemoteException;
    QResultSet readContactMethods(int firstRow, int rowCount, String filter) throws ToskaException, RemoteException;
    /**
     * Creation also returns a QResultSet rather than a plain status value.
     */
    QResultSet createContact(int csId, int contMet, String contVal) throws ToskaException, RemoteException;
}
