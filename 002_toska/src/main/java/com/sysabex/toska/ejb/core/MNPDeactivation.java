/*
 * Declares the remote business methods of a session bean that clients reach through
 * MNPDeactivationHome.create(). Every method throws ToskaException and RemoteException. Results
 * cross the remote boundary by value, so a returned Offer or Vector is the caller's own copy.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.Product;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : MNPDeactivation
 * <p/>
 * Description : MNPDeactivation interface for the MNP Deactivation EJB (Stateless Session)
 * <p/>
 */

public interface MNPDeactivation extends EJBObject {

    public int getReasonCode(String bouquetId)
            throws ToskaException, RemoteException;

    public Offer checkBlockingOffer(Product product)
            throws ToskaException, RemoteException;

    public Vector getBlockingOffers(Product product)
            throws ToskaException, RemoteException;

    /**
     * Both arguments are primitive longs, so null cannot be passed, and the compiler cannot catch
     * swapped arguments.
     */
    public boolean checkPortOutWrkDate(long workDate, long portOutTime)
            throws ToskaException, RemoteException;

    public boolean checkPortOutValidFromDate(long defaultValidFromDate)
            throws ToskaException, RemoteException;

    /**
     * period is a long that travels with the msisdn string.
     */
    public boolean isFirstPortOut(String msisdn, long period)
            throws ToskaException, RemoteException;

}
