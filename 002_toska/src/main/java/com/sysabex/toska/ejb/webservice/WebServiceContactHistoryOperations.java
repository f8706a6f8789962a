package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * createRequest takes fourteen positional arguments that mix Strings and primitive ints. Adjacent
 * Strings can be swapped without a compile error, and the int arguments cannot be null.
 */
public interface WebServiceContactHistoryOperations extends EJBObject {
    
    /**
     * 
     * @param callerNumber
     * @param callerType
     * @param msisdn
     * @param description
     * @param propertyId
     * @param requestType
     * @param callbackPeriod
     * @param callbackType
     * @param callResult
     * @param channelName
     * @param userId
     * @param rank
     * @param callStatus
     * @param ownerPid
     * @return String
     * @throws ToskaWsException
     * @throws RemoteException
     */

    java.lang.String createRequest(String callerNumber, String callerType, String msisdn, String description, int propertyId, int requestType, int callbackPeriod, String callbackType, int callResult, String channelName, String userId, String rank, String callStatus, String ownerPid) throws ToskaWsException, RemoteException;
}
