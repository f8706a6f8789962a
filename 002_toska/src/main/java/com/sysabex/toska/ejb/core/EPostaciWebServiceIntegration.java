/*
 * Remote business interface with String-returning calls that add and remove a subscription for an
 * msisdn, two subscribe variants that also take the acting user, and two send calls keyed only by
 * msisdn. Every call can fail with ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface for EPostaciWebServiceIntegration
*/
public interface EPostaciWebServiceIntegration extends EJBObject {
	public String addEpostmanSubscription(String msisdn, String mail, String subscribe, String certeficateNo, String IDNumber, String IDSerie, String SDID, String Surname) throws ToskaException, RemoteException;
	public String removeEpostmanSubscription(String msisdn, String taviz_son_tescilid, String taviz_son_mektupno, String certeficateNo, String mail) throws ToskaException, RemoteException;
	
	/**
	 * Takes the eight addEpostmanSubscription arguments in the same order, then userName and
	 * moName.
	 */
	public String subscription(String msisdn, String mail, String subscribe, String certeficateNo, String IDNumber, String IDSerie, String SDID, String Surname, String userName, String moName) throws ToskaException, RemoteException;
	/**
	 * Unlike subscription, this call omits SDID, Surname and moName.
	 */
	public String unsubscription(String msisdn, String mail, String subscribe, String certeficateNo, String IDNumber, String IDSerie, String userName) throws ToskaException, RemoteException;
	public String sendOtap(String msisdn) throws ToskaException, RemoteException;
	public String sendWap(String msisdn) throws ToskaException, RemoteException;
}
