/*
 * Defines the remote business view of a session bean reached over RMI. Every method declares
 * RemoteException for container or transport failure and ToskaWsException as its application
 * error, so callers must handle both on each call.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.AdjustmentWSInput;
import com.sysabex.toska.model.webservice.CheckBalanceWSInput;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceToskaPpasCloning extends EJBObject {

    /**
     * The balance comes back as a primitive float, so a missing value cannot be signalled by null.
     */
    public float checkBalance(CheckBalanceWSInput _wsInput) throws RemoteException, ToskaWsException;

    public OperationResult adjustment(AdjustmentWSInput _wsInput) throws RemoteException, ToskaWsException;

    public Account readAccountInfo(String msisdn, String userId) throws RemoteException, ToskaWsException;

    public boolean updateUSSDEocn(String msisdn,
                                  int termType,
                                  String shortNumber,
                                  String clientIpAddress,
                                  String prioritizedHost,
                                  String userId) throws RemoteException, ToskaWsException;

    /**
     * Takes the same CheckBalanceWSInput type as checkBalance, so one input object built by the
     * caller can feed both calls.
     */
    public String checkSDPStatus(CheckBalanceWSInput _wsInput) throws RemoteException, ToskaWsException;

}
