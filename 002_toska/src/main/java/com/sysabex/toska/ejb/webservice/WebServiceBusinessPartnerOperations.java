package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.PartnerOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * insertLog takes every value as a String, including dateString, id and stateId, so the signature
 * enforces no date or number format. Adjacent Strings can be swapped without a compile error.
 */
public interface WebServiceBusinessPartnerOperations extends EJBObject {
    
    /**
     * 
     * @param dateString
     * @param id
     * @param requestDesc
     * @param referenceId
     * @param type
     * @param msisdn
     * @param stateId
     * @param partnerName
     * @return PartnerOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.PartnerOperationResult insertLog(String dateString, String id, String requestDesc, String referenceId, String type, String msisdn, String stateId, String partnerName) throws ToskaWsException, RemoteException;
}
