/*
 * Defines the remote interface of a session bean that takes contract, fee, address, number and
 * service-list requests and mostly reports back through OperationResult. Callers build the request
 * objects, often with a UcapiHeaderToska, and send them in one remote call each. Most methods also
 * declare ToskaWsException, so error handling differs from method to method.
 */
package com.sysabex.toska.ejb.webservice;

import com.drarimex.ucc.bo.CONTRACT;
import com.drarimex.ucc.bo.LIST_ADDRESS;
import com.drarimex.ucc.bo.LIST_FEE;
import com.drarimex.ucc.bo.LIST_MSISDN;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.model.ucge.TransitionUcapiServiceRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceToskaUccs extends EJBObject {

    public OperationResult updateContract(CONTRACT uccsContract) throws RemoteException, ToskaWsException;

    public OperationResult setRoamingOff(CONTRACT uccsContract) throws RemoteException, ToskaWsException;

    /**
     * Unlike most methods here, writeFee and updateBaAdress declare only RemoteException, so no
     * checked ToskaWsException reaches the caller from them.
     */
    public OperationResult writeFee(int uccsFeeType, LIST_FEE uccsListFee, UcapiHeaderToska uccsHeader) throws RemoteException;

    public OperationResult updateBaAdress(int uccsBaId, LIST_ADDRESS uccsListAddress, UcapiHeaderToska uccsHeader) throws RemoteException;

    /**
     * Takes a whole array of LIST_MSISDN entries, so several numbers travel in one remote call
     * under one mnpType and header.
     */
    public OperationResult mnpRepatriationIn(LIST_MSISDN[] uccsMsisdns, int mnpType, UcapiHeaderToska uccsHeader) throws RemoteException, ToskaWsException ;

    public OperationResult writeServiceList (TransitionUcapiServiceRequest[] serviceRequests, String msisdn, String userId, String channel)  throws RemoteException, ToskaWsException;

    /**
     * Takes the same parameters as writeServiceList plus a trailing dealerId; passing five
     * arguments selects this method.
     */
    public OperationResult writeServiceListWithDealerId (TransitionUcapiServiceRequest[] serviceRequests, String msisdn, String userId, String channel, String dealerId)  throws RemoteException, ToskaWsException;

    public OperationResult updateExpiryDateWithDate(int offerId, int serviceId, String type, String assocId, String endDate) throws RemoteException, ToskaWsException;

    public OperationResult updateExpiryDate(String contractId, String endDate, String userId) throws RemoteException, ToskaWsException;

    /**
     * Returns the same TransitionUcapiServiceRequest array type that writeServiceList accepts, so
     * a read result can be edited and passed back.
     */
    public TransitionUcapiServiceRequest[] readContractServices (String contractId, String msisdn, String userId) throws RemoteException, ToskaWsException;

    /**
     * Amount, currencyCode and the user fields are plain Strings, so any parsing or format
     * checking is left to the bean.
     */
    public OperationResult refill(String msisdn, String amount, String lang, String user, int refillType, String reason, String currencyCode, String userEmail, String userName) throws RemoteException, ToskaWsException;

}
