/*
 * Remote EJB interface for pool reservations: clients reserve by dealer, master pool, search model
 * and caller MSISDN, and cancel by reservation serial number and master pool, receiving
 * ToskaWsException or RemoteException on failure.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.usl.PoolReservation;

public interface WebServicePoolOperations extends javax.ejb.EJBObject {
	PoolReservation[] makeReservation(int dealerId, int masterPoolId, int searchModelId, java.lang.String callerMSISDN) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	int cancelReservation(java.lang.String vtReservationIdSerialNo, int masterPoolId, java.lang.String ipAddress) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;
}
