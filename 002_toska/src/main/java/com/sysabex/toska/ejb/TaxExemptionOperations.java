/*
 * Remote interface that updates and reads tax exemption data for an id and the calling User, and
 * can throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TaxExemptionInfo;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface TaxExemptionOperations extends EJBObject
{

    public abstract void updateTaxExemption(Vector exemptions, Integer number, User user)
        throws ToskaException, RemoteException;

    public abstract void updateTaxExemptDocument(long id, TaxExemptionInfo taxExemptionInfo, User user)
        throws ToskaException, RemoteException;

    public abstract Vector readTaxExemption(long id, User user, String text)
        throws ToskaException, RemoteException;

    public abstract TaxExemptionInfo readTaxExemptDocument(long id, User user)
        throws ToskaException, RemoteException;

    /**
     * Returns a Hashtable, which holds no null keys or values, so get() returning null always
     * means the key is absent.
     */
    public abstract Hashtable readTaxExemptLimit(User user)
        throws ToskaException, RemoteException;
}
