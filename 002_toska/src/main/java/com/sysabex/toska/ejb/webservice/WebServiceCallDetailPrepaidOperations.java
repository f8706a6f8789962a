package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The three icssAmount values are primitive ints and cannot be null. senderCaseCategory sits
 * between icssAmount1 and icssAmount2 in the argument order.
 */
public interface WebServiceCallDetailPrepaidOperations extends EJBObject {
    
    /**
     * 
     * @param senderMsisdn
     * @param icssRequestDate
     * @param icssAmount1
     * @param senderCaseCategory
     * @param icssAmount2
     * @param icssAmount3
     * @return OperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult sendDetailRequest(String senderMsisdn, String icssRequestDate, int icssAmount1, String senderCaseCategory, int icssAmount2, int icssAmount3) throws ToskaWsException, RemoteException;
}
