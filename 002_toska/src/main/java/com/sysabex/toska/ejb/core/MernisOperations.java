package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.mernis.MernisOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : MernisOperations
 * <p/>
 * Description : MernisOperations interface for the Mernis Operations EJB (Stateless Session)
 * <p/>
 */

public interface MernisOperations extends EJBObject {

    /**
     * msisdn is a String here, unlike the long in MernisIntegration, so leading zeros survive the
     * call unchanged.
     */
    public boolean checkMsisdn(String msisdn)
            throws ToskaException, RemoteException;

    public MernisOperationResult getMernisNotOkGsmInformation(String msisdn)
            throws ToskaException, RemoteException;

    public MernisOperationResult getMernisNotOkHistory(String adi)
            throws ToskaException, RemoteException;

}
