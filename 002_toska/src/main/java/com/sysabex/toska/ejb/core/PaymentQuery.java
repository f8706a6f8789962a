/*
 * Declares the remote contract of a session bean with lookups by msisdn and iccid. Each method
 * throws ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : PaymentQuery
 * <p/>
 * Description : For the PaymentQuery EJB (Stateless Session)
 * <p/>
 */

public interface PaymentQuery extends EJBObject {

    public int getPaymentType(String msisdn)
            throws ToskaException, RemoteException;

    /**
     * Returns a JDBCReturnType, while getPaymentType returns only an int.
     */
    public JDBCReturnType getPaymentAndSType(String msisdn)
            throws ToskaException, RemoteException;

    /**
     * Takes an iccid rather than an msisdn.
     */
    public boolean isSimCardChangedInTrustedDate(String iccid)
            throws ToskaException, RemoteException;

}
