/*
 * Remote EJB interface that returns an MsisdnCorporateResult for an msisdn string.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.MsisdnCorporateResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceMsisdnCorporate extends EJBObject {
	public MsisdnCorporateResult getCoporateType(String msisdn) throws ToskaWsException,RemoteException;
}
