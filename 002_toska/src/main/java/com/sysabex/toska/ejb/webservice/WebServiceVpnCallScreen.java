/*
 * Declares one remote read that returns call-screen data for an accountId given as a String.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceVpnCallScreen extends EJBObject {
    
    public OperationResult getCallScreenInfo(String accountId) throws RemoteException, ToskaWsException;
    
}
