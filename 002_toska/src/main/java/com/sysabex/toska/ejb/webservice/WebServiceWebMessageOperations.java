/*
 * Declares remote authenticate and sendSMS calls that both return WebMessageOperationsResult and
 * declare only RemoteException as checked.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.WebMessageOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceWebMessageOperations extends EJBObject {
    public WebMessageOperationsResult authenticate(String remoteHostIpAddress, String networkName) throws RemoteException;
    public WebMessageOperationsResult sendSMS(String msisdn, String messageText, String clientIpAddress, String userName) throws RemoteException;
}
