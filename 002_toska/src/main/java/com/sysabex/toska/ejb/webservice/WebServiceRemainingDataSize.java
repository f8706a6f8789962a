/*
 * Remote EJB interface returning a RemainingDataSizeResult array for an msisdn, declaring
 * ToskaException rather than ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceRemainingDataSize extends EJBObject {
	
	public RemainingDataSizeResult[] getRemainingDataSize(String msisdn) throws ToskaException, RemoteException;

}
