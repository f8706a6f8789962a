package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.WSContactList;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Every filter is a wrapper type, so any may be passed as null. msisdnContactHstry is a Long, and
 * startDate and endDate are Integers rather than dates.
 */
public interface WebServiceContactInformation extends EJBObject {
    
    /**
     * 
     * @param useridContactHstry
     * @param msisdnContactHstry
     * @param propertyCode
     * @param propertyCategory
     * @param serviceResultInApp
     * @param jobStatus
     * @param startDate
     * @param endDate
     * @return WSContactList
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.WSContactList getContactInformation(java.lang.Long useridContactHstry, java.lang.Long msisdnContactHstry, java.lang.Long propertyCode, java.lang.Long propertyCategory, java.lang.Integer serviceResultInApp, java.lang.Integer jobStatus, java.lang.Integer startDate, java.lang.Integer endDate) throws ToskaWsException, RemoteException;
}
