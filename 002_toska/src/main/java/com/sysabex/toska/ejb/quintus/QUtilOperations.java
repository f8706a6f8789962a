/*
 * Remote utility calls that return a QResultSet: checking, cancelling and creating or changing a
 * customer web password, reading workgroup membership, and running a named query. Most take
 * integer ids; doQuerySimple takes a query name with a firstRow and rowCount window.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface QUtilOperations extends EJBObject {
	QResultSet checkWebPW(int fvCustomername, int activCustomer) throws ToskaException, RemoteException;
    QResultSet cancelWebPW(int custId, int fvCustomerWebPW) throws ToskaException, RemoteException;
    /**
     * Create and change share this one method; the new password is passed as a String.
     */
    QResultSet createOrChangeWebPW(int custId, int fvCustomerWebPW, String customerwebpw) throws ToskaException, RemoteException;
    
    QResultSet readWorkgroupMembership(int fvTeamname, int fvTeamgroup, String referTeamsup) throws ToskaException, RemoteException;
    
    QResultSet doQuerySimple(int firstRow, int rowCount, String queryName) throws ToskaException, RemoteException;

}
