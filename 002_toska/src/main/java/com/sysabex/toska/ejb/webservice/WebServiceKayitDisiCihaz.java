/*
 * Remote EJB interface that returns a String array of records for an msisdn string.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceKayitDisiCihaz extends EJBObject {
	
	public String[] getKaraListeRecs(String msisdn) throws ToskaWsException,RemoteException;
}
