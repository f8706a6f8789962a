/*
 * Remote EJB interface with two int-valued lookups keyed by msisdn, for payment type and network
 * type, each declaring ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePaymentTypeOperations extends EJBObject {

	public int getPaymentType(String msisdn) throws ToskaWsException,
			RemoteException;

	public int getNetworkType(String msisdn) throws ToskaWsException,
			RemoteException;
}
