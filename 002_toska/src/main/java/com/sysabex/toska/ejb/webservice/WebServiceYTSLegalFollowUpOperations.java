/*
 * Declares two remote reads that return ListResult: one keyed by accountId and baId, one by msisdn
 * and eventSequence. Both also take initiatorId, operationTime and state.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.webservice.ListResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceYTSLegalFollowUpOperations extends EJBObject {
    public ListResult readLegalFollowUp(String accountId,
                                       long baId,
                                       String initiatorId,
                                       int operationTime,
                                       String state) throws RemoteException, ToskaWsException;
    
    /**
     * The detail read adds msisdn and a long eventSequence, and moves accountId to fourth place,
     * so positional calls must follow this order.
     */
    public ListResult readLegalFollowUpDetail(String msisdn,
                                       long eventSequence,
                                       String initiatorId,
                                       String accountId,
                                       int operationTime,
                                       String state) throws RemoteException, ToskaWsException;
    /**
     * Takes a ListResult and returns an int, declaring only RemoteException.
     */
    public int fieldListResult(ListResult listResult) throws RemoteException;    
}
