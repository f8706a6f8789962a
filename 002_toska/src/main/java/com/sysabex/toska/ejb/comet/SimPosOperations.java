/*
 * Remote EJB contract for SIM POS records: callers insert log entries, read POS and bank info,
 * update a status by serial number and add an entry, with failures reported as ToskaException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.comet.SimPosLog;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SimPosOperations extends EJBObject {

    /**
     * @param simPosLog
     * @throws ToskaException
     * @throws RemoteException
     */
    public abstract int insertSimPosLog(SimPosLog simPosLog) throws ToskaException, RemoteException;

    /**
     * customerID is a boxed Long, which may be null, while insertSimPosEntry takes ncst as a
     * primitive long that cannot be.
     */
    public abstract List readSimPosInfo(Long customerID) throws ToskaException, RemoteException;

    public abstract OperationResult updateSimPosInfo(String seriNo , int statusID)throws ToskaException, RemoteException;

    public abstract List findSimPosInfo(String pos_seri_no)throws ToskaException, RemoteException;

    public abstract List readBankInfo()throws ToskaException, RemoteException;

    public abstract OperationResult insertSimPosEntry(long ncst, String QrCode, int densite)throws ToskaException, RemoteException;



}
