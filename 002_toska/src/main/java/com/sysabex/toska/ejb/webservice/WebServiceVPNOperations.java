/*
 * Declares three remote short-number operations on a bean, each returning OperationResult or
 * throwing RemoteException or ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceVPNOperations extends EJBObject {

    /**
     * Takes no arguments, so the bean itself decides which records it works on.
     */
    public OperationResult processShortNumCorrection() throws RemoteException, ToskaWsException;

    public OperationResult readShortNumber(String originatingNumber, String destinationNumber) throws RemoteException, ToskaWsException;

    public OperationResult updateShortNumber(String originatingNumber, String destinationNumber, String workerId) throws RemoteException, ToskaWsException;

}
