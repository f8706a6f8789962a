/*
 * Remote view with one boolean check taking a GSM number and service ID.
 */
package com.sysabex.toska.ejb.ota;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CorporateOta extends EJBObject {

	public boolean isServiceEnabled(long gsmNo, int serviceId) throws OTAException, RemoteException;

}
