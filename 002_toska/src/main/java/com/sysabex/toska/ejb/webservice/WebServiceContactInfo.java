package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Bayi;
import com.sysabex.toska.model.ContactInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * getDealer looks up by dealerCode and getContactInfoByLdapName by ldapName. Both declare
 * ToskaWsException in addition to RemoteException.
 */
public interface WebServiceContactInfo extends EJBObject {
    
    /**
     * Returns Dealer information
     * 
     * @param dealerCode
     * @return Bayi
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.Bayi getDealer(String dealerCode) throws ToskaWsException, RemoteException;
    
    /**
     * retrieves contact information associated with ldapname
     * 
     * @param ldapName
     * @return ContactInfo
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.ContactInfo getContactInfoByLdapName(String ldapName) throws ToskaWsException, RemoteException;
}
