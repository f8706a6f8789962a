/*
 * Remote EJB interface, obtained from MpsOperationsHome.create(), with one MPS subscription call.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MpsOperations extends EJBObject {
    /**
     * The model class is fully qualified because it shares this interface's simple name.
     */
    public com.sysabex.toska.model.MpsOperations subscribeMps(
            com.sysabex.toska.model.MpsOperations pParams)
            throws ToskaException, RemoteException;
}
