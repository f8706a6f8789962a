package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * queryTsrvpermForMsisdn returns a String array. serviceType comes before msisdn, and both are
 * Strings.
 */
public interface WebServiceCheckServicePerm extends EJBObject {
    
    /**
     * 
     * @param serviceType
     * @param msisdn
     * @return String array
     * @throws ToskaWsException
     * @throws RemoteException
     */

    String[] queryTsrvpermForMsisdn(String serviceType, String msisdn) throws ToskaWsException, RemoteException;
}
