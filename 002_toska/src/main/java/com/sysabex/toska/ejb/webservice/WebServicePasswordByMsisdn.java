/*
 * Remote EJB interface with three password calls keyed by msisdn and a label. Two take a second
 * msisdn to send to, and verifyPasswordByMsisdn checks a given password. All return
 * OperationResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePasswordByMsisdn extends EJBObject {
	public OperationResult passwordByMsisdn(String msisdn, String msisdnToSendPassword, String label)throws ToskaWsException, RemoteException;
	/**
	 * Adds a script argument that passwordByMsisdn does not take; otherwise it has the same
	 * parameters.
	 */
	public OperationResult passwordToDifferentMsisdn(String msisdn, String msisdnToSendPassword, String script, String label)throws ToskaWsException, RemoteException;
	public OperationResult verifyPasswordByMsisdn(String msisdn, String password, String label)throws ToskaWsException, RemoteException;

}
