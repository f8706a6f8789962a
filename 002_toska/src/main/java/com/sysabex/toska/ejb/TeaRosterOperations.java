/*
 * Remote interface for listing, querying, updating and deleting LDAP users by user name. Update
 * and delete return an int, and the queries return raw Vectors.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface TeaRosterOperations extends EJBObject
{

    public abstract Vector GetLdapUser()
        throws ToskaException, RemoteException;

    public abstract Vector QueryLdapUser(String userName)
        throws ToskaException, RemoteException;

    public abstract int UpdateLdapUser(String userName, String value, int code)
        throws ToskaException, RemoteException;

    public abstract int DeleteLdapUser(String userName)
        throws ToskaException, RemoteException;
}
