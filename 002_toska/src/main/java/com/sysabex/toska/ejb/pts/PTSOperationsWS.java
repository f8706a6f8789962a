/*
 * Remote view that takes every input as a single PtsInput object, covering customer data, balance
 * and adjustment. Unlike PTSOperations, checkBalance here returns a primitive float, so it can
 * never hand back null.
 */
package com.sysabex.toska.ejb.pts;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.pts.PtsInput;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PTSOperationsWS extends EJBObject{
	Account getCustomerData(PtsInput ptsInput) throws ToskaException, RemoteException;
	float checkBalance(PtsInput ptsInput) throws ToskaException, RemoteException;
	void adjustment(PtsInput ptsInput) throws ToskaException, RemoteException;
}
