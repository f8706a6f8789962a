/*
 * Remote EJB interface returning address strings, either for a numeric msisdn or for an authGroup
 * name.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceIvrAddress extends EJBObject {
	public String getIvrAddresses(long msisdn) throws Exception, RemoteException;
	public String getIvrAuthEmailAddresses(String authGroup) throws Exception, RemoteException;
}
