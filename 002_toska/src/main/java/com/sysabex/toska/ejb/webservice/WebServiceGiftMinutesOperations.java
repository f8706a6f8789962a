/*
 * Remote EJB interface with one lookup by numeric msisdn that returns a
 * GiftMinutesWSOperationResult, plus an int-returning method that takes a GiftMinutesWS.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ws.GiftMinutesWS;
import com.sysabex.toska.model.ws.GiftMinutesWSOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGiftMinutesOperations extends EJBObject {
	public GiftMinutesWSOperationResult getFutureFuomPerMonth(long msisdn) throws ToskaWsException,RemoteException;
	
	/**
	 * Unlike getFutureFuomPerMonth, this declares only RemoteException, so it has no
	 * ToskaWsException path.
	 */
	public int fieldGetFutureFuomPerMonth(GiftMinutesWS giftMinutes) throws RemoteException;
}
