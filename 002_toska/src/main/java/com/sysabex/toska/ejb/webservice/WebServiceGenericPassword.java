/*
 * Remote EJB interface for password requests and password use, obtained from the home's create();
 * each method returns a String array and may throw any checked Exception.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGenericPassword extends EJBObject {
	 public String[] passwordRequest(int passwordId, long msisdn, String userName, int sendPassword) throws Exception,RemoteException;	
	 public String[] usePassword(int passwordId, long msisdn, long tckn, String password, int sendPassword) throws Exception,	RemoteException;	
}
