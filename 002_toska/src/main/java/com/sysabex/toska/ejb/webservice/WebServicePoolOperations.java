/*
 * Remote EJB interface for pool reservations. makeReservation returns a PoolReservation array for
 * a requested count, cancelReservation takes a String reservation code and returns an int, and
 * getSimcardMsisdnList filters SimcardMsisdn entries by status and city.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.usl.PoolReservation;
import com.sysabex.toska.model.usl.SimcardMsisdn;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePoolOperations extends EJBObject {
	
	public PoolReservation[] makeReservation(int reservationCount, int reservationTimezone, int campaignCode,String originator) throws ToskaWsException, RemoteException;

	public int cancelReservation(String reservationCode, int key, String originator) throws ToskaWsException, RemoteException;

	public SimcardMsisdn[] getSimcardMsisdnList(String status, String city) throws ToskaWsException, RemoteException;

}
