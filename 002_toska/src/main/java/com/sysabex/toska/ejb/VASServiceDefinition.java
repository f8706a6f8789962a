/*
 * Remote interface with one query: it reads VAS services selected by a VASService, an int number
 * and a Status, and returns a raw Vector.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.VASService;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface VASServiceDefinition extends EJBObject
{

    public abstract Vector readServices(VASService vasService, int number, Status status)
        throws ToskaException, RemoteException;
}
