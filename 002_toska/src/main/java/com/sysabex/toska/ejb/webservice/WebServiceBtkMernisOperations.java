package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.BtkCheckReturn;
import com.sysabex.toska.model.mernis.BtkListReturn;
import com.sysabex.toska.model.mernis.IvrListReturn;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Every argument of checkTcknMsisdn and getMsisdnListByTckn is a String, including tckn, trxAmount
 * and customerBirthDate, so the signature enforces no number or date format. getMsisdnListIvr
 * takes primitive numbers, which cannot be null.
 */
public interface WebServiceBtkMernisOperations extends EJBObject {
    
    /**
     * 
     * @param userMsisdn
     * @param tckn
     * @param msisdnTo
     * @param customerNameSurname
     * @param customerBirthDate
     * @param customerFatherName
     * @param customerMotherName
     * @return BtkCheckReturn
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.mernis.BtkCheckReturn checkTcknMsisdn(String userMsisdn, String tckn, String msisdnTo, String customerNameSurname, String customerBirthDate, String customerFatherName, String customerMotherName) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param userMsisdn
     * @param trxId
     * @param customerPassCode
     * @param trxAmount
     * @param utilType
     * @return BtkListReturn
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.mernis.BtkListReturn getMsisdnListByTckn(String userMsisdn, String trxId, String customerPassCode, String trxAmount, String utilType) throws ToskaWsException, RemoteException;
    
    /**
     * 
     * @param languageCode
     * @param paymentAmount
     * @param paymentDate
     * @param msisdn
     * @return IvrListReturn
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.mernis.IvrListReturn getMsisdnListIvr(long languageCode, long paymentAmount, String paymentDate, int msisdn) throws ToskaWsException, RemoteException;
}
