package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.WSOperationResult;
import com.sysabex.toska.model.webservice.ListResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * getEntityInfo returns a String array, not a single String. Several methods put the User argument
 * in a slot whose name does not describe a user. getVLRProfile takes the User as transactionUser
 * and user as a String. setCallForward and setCancelCallForward take it as destMsisdn.
 * setLocationUpdate, setClip and setCancelClip take it as callDirection. Callers must follow the
 * declared types, not the names. readHLRTransactionHistory takes raw Lists for method, quantity,
 * location and resultCode, so element types are not checked at compile time. Over RMI those lists
 * and their elements must be serializable, as must the two Date bounds. setLocationUpdate is the
 * only method that also declares ToskaException. Each setter ends with three free String
 * parameters, parameter1 to parameter3.
 */
public interface WebServiceContractHLROperations extends EJBObject {
    
    /**
     * 
     * @param transactionUser
     * @param msisdn
     * @return String
     * @throws ToskaWsException
     * @throws RemoteException
     */

    String[] getEntityInfo(String transactionUser, String msisdn) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param transactionUser
     * @param msisdn
     * @param fName
     * @param method
     * @param fParam
     * @param transId
     * @param user
     * @param operationType
     * @param hlrTime
     * @param parameter1
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult setEntityValue(String transactionUser, String msisdn, String fName, String method, String fParam, String transId, User user, String operationType, String hlrTime, String parameter1) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param transactionUser
     * @param dateStart
     * @param dateEnd
     * @param user
     * @param method
     * @param quantity
     * @param location
     * @param resultCode
     * @return ListResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.webservice.ListResult readHLRTransactionHistory(String transactionUser, java.util.Date dateStart, java.util.Date dateEnd, User user, java.util.List method, java.util.List quantity, java.util.List location, java.util.List resultCode) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param transactionUser
     * @param user
     * @return ListResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.webservice.ListResult readSMSRestrictionHistory(String transactionUser, User user) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param msisdn
     * @param user
     * @param imsi
     * @param transactionUser
     * @param parameter1
     * @param parameter2
     * @param parameter3
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult getVLRProfile(String msisdn, String user, String imsi, User transactionUser, String parameter1, String parameter2, String parameter3) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param msisdn
     * @param user
     * @param callType
     * @param callDirection
     * @param destMsisdn
     * @param parameter1
     * @param parameter2
     * @param parameter3
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult setCallForward(String msisdn, String user, String callType, String callDirection, User destMsisdn, String parameter1, String parameter2, String parameter3) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param msisdn
     * @param user
     * @param callType
     * @param callDirection
     * @param destMsisdn
     * @param parameter1
     * @param parameter2
     * @param parameter3
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult setCancelCallForward(String msisdn, String user, String callType, String callDirection, User destMsisdn, String parameter1, String parameter2, String parameter3) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param msisdn
     * @param user
     * @param cMMsisdn
     * @param lUMsisdn
     * @param callDirection
     * @param parameter1
     * @param parameter2
     * @param parameter3
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws ToskaException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult setLocationUpdate(String msisdn, String user, String cMMsisdn, String lUMsisdn, User callDirection, String parameter1, String parameter2, String parameter3) throws ToskaWsException, ToskaException, RemoteException;
    
    /**
     * 
     * @param msisdn
     * @param user
     * @param cMMsisdn
     * @param anyDestMsisdn
     * @param callDirection
     * @param parameter1
     * @param parameter2
     * @param parameter3
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult setClip(String msisdn, String user, String cMMsisdn, String anyDestMsisdn, User callDirection, String parameter1, String parameter2, String parameter3) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param msisdn
     * @param user
     * @param cMMsisdn
     * @param anyDestMsisdn
     * @param callDirection
     * @param parameter1
     * @param parameter2
     * @param parameter3
     * @return WSOperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSOperationResult setCancelClip(String msisdn, String user, String cMMsisdn, String anyDestMsisdn, User callDirection, String parameter1, String parameter2, String parameter3) throws ToskaWsException, RemoteException;
}
