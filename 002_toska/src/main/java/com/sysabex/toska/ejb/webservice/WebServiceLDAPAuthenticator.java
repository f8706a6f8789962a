/*
 * Remote EJB interface that checks a userName and password against a functionalUnitName and
 * returns an LDAPAuthenticatorResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.LDAPAuthenticatorResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceLDAPAuthenticator extends EJBObject {
	LDAPAuthenticatorResult authenticateUser(String userName, String password, String functionalUnitName) throws RemoteException;
}
