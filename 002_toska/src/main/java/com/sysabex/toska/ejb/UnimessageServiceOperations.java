/*
 * Remote interface to activate and deactivate a Unimessage and to read its status or history.
 * Activation returns a String, while deactivation returns void. History comes back as a raw
 * Collection, selected by a start date, an end date and an int type.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Unimessage;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBObject;

public interface UnimessageServiceOperations extends EJBObject
{

    public abstract String activateUnimessage(Unimessage unimessage)
        throws ToskaException, RemoteException;

    public abstract void deactivateUnimessage(Unimessage unimessage)
        throws ToskaException, RemoteException;

    public abstract Collection readUMHistory(Date startDate, Date endDate, int type)
        throws ToskaException, RemoteException;

    public abstract Unimessage readUMStatus(String firstText, String secondText)
        throws ToskaException, RemoteException;
}
