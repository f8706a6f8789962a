/*
 * Remote interface with a single lookup that returns a WSAuthorizedPersonList for a country, a
 * client id and a page size, raising ToskaWsException or RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.WSAuthorizedPersonList;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceCorporateWLCOperations extends EJBObject {

	public WSAuthorizedPersonList getAuthorizedPerson(String country,
			long clientId, int pageSize) throws ToskaWsException,
			RemoteException;

}
