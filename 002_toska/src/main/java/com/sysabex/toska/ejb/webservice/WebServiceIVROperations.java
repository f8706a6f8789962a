/*
 * Remote EJB interface with one call that takes an msisdn string and returns a DcWSResponse.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcWSResponse;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceIVROperations extends EJBObject{
	DcWSResponse checkIVRUnsentDocByMsisdn(String msisdn) throws ToskaWsException,RemoteException;
}
