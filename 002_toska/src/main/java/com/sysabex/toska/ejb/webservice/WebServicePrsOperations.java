/*
 * Remote EJB interface to set Prs on or off, to do so with a service deactivation, and to run
 * queryTsrvpermForMsisdn. All four methods return OperationResult and declare ToskaException
 * rather than ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePrsOperations extends EJBObject {
	
	public OperationResult setPrsOn(int lineId, String creatorUserName, int roamingProfile, String password, String msisdn) throws ToskaException, RemoteException;

	public OperationResult setPrsOff(int lineId, String creatorUserName, int roamingProfile, String password, String msisdn) throws ToskaException, RemoteException;

	/**
	 * Unlike setPrsOn and setPrsOff, this variant is keyed by msisdn with channel, service code
	 * and request source, instead of a line id and roaming profile.
	 */
	public OperationResult setPrsOffWithServiceDeactivation(String msisdn, String sysabexPassword, String channel, String userName, String serviceCode, String requestSource) throws ToskaException, RemoteException;

	public OperationResult queryTsrvpermForMsisdn(String msisdn, int subscriberId)	throws ToskaException, RemoteException;
}
