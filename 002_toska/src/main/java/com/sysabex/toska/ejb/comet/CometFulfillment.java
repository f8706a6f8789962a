package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for reading fulfillment requests. msisdn is the only String filter. cstId and
 * offerId are boxed Longs, so they accept null. Results come back as a raw Vector.
 */
public interface CometFulfillment extends EJBObject {

    /**
     * This method is used to get cometfulfillment requests from database
     * according to the given parameters.
     *
     * @param msisdn optional parameter.
     * @param cstId optional parameter. null and 0 values when called on the
     * client side mean no value was input.
     * @param offerId optional parameter. null and 0 values when called on the
     * client side mean no value was input.
     * @throws ToskaException,RemoteException
     * @return List of Comet Fulfillment requests.
     */
    public Vector getFfmRequests(String msisdn, Long cstId, Long offerId)
            throws ToskaException, RemoteException;
}
