/*
 * Remote EJB interface returning a boolean status for one int service type on an msisdn, or
 * throwing ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceReadService extends EJBObject {

	public boolean getServiceStatus(String msisdn, int serviceType)
			throws ToskaWsException, RemoteException;
}
