package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the csi flag. updateCsiFlag reports its outcome as an int, so callers check
 * the value as well as catching ToskaException.
 */
public interface CITOperations extends EJBObject {

    /**
     * This method is used to invoke wbpSPcheckCsiFlag method.
     *
     * @param customerId
     * @throws ToskaException,RemoteException
     * @return csi flag
     */
    public int getCsiFlag(int customerId) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke wbpSPupdateCsiFlag method.
     *
     * @param customerId
     * @param csiFlag
     * @param userName
     * @param channelId
     * @throws ToskaException,RemoteException
     * @return integer value for success or not
     */
    public int updateCsiFlag(int customerId, int csiFlag, String userName, int channelId) throws ToskaException, RemoteException;
}
