package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ContractOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * paramExecType is a primitive int and cannot be null. The other three arguments, including
 * paramTktLock, are Strings.
 */
public interface WebServiceContractOperations extends EJBObject {
    
    /**
     * 
     * @param paramTaskId
     * @param paramTaskType
     * @param paramExecType
     * @param paramTktLock
     * @return ContractOperationsResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.ContractOperationsResult readCommonLegalactionStatus(String paramTaskId, String paramTaskType, int paramExecType, String paramTktLock) throws ToskaWsException, RemoteException;
}
