/*
 * Remote EJB interface with a single call that takes two long identifiers and returns a Result,
 * reporting business failures as ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.Result;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSecureMernisOperations extends EJBObject {
    Result confirmTcknMsisdn(
        long tckn,
        long msisdn) throws
        ToskaWsException,
        RemoteException;
}
