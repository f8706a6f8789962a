/*
 * Remote EJB interface with one call that takes msisdn, userName and password strings and returns
 * an OperationResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceMultiPurposeSMSOTP extends EJBObject {
	public OperationResult generateOtpSendSmsAndControlDailyLimit(String msisdn, String userName, String password)throws ToskaWsException, RemoteException;
}
