/*
 * Remote contract for one session bean with two calls over RMI. Both take only strings and declare
 * RemoteException for transport failures.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceBlacberryDeactivationAndResuming extends EJBObject {
    
    /**
     * Webservice methods
     * 
     * @param telNo
     * @param pin
     * @return OperationResult
     * @throws Exception
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult deactivateOrResume(String telNo, String pin) throws Exception, RemoteException;
    
    /**
     * Declares the narrower ToskaException, while deactivateOrResume declares plain Exception.
     */
    String checkCando(String ysozu, String havuz) throws ToskaException, RemoteException;
}
