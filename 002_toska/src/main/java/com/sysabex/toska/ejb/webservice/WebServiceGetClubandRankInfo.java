/*
 * Remote EJB interface that returns a String array for an msisdn given as text.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGetClubandRankInfo extends EJBObject {
	
	/**
	 * Failures arrive as ToskaWsException; container or transport failures arrive as
	 * RemoteException.
	 */
	public String[] getClubandRank(String msisdn) throws ToskaWsException,RemoteException;	
}
