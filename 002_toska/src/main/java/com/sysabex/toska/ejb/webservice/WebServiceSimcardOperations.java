/*
 * Remote EJB interface for two SIM-card calls: a prepaid number search returning
 * SimcardOperationsResultWS, and a per-channel offer call returning a String array.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.logistics.SimcardOperationsResultWS;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSimcardOperations extends EJBObject {
    SimcardOperationsResultWS prepaidNumberSearch(
        String existingMsisdn,
        String numberTypeNo) throws
        ToskaWsException,
        RemoteException;

    /**
     * The offers come back as a plain String array rather than a result object, so any status must
     * be read from the array contents or from ToskaWsException.
     */
    String[] sendMsisdnOffers2IVR(
        String msisdn,
        int channelId) throws
        ToskaWsException,
        RemoteException;
}
