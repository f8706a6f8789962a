package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * tckn is a primitive long here, so it can never be null.
 */
public interface WebServiceBlackList extends EJBObject {
    
    /**
     * 
     * @param msisdn
     * @param tckn
     * @return String
     * @throws RemoteException
     */

    String isBlackListBlkAdm(String msisdn, long tckn) throws RemoteException;
}
