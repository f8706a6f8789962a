/*
 * Remote EJB interface for phone-book lookups plus two field methods. The four lookups take an
 * msisdn with differing extra arguments, return a PhoneBook and declare ToskaWsException for
 * application errors. getNewMsisdnByName and getNewMsisdnByName2 differ only by the extra String
 * channel and by the Boolean being named subscriberId or status.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ws.PhoneBook;
import com.sysabex.toska.model.ws.PhoneBookDetail;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePhoneBookOperations extends EJBObject {
	
	public PhoneBook getMsisdnByName(String msisdn, String userName, int type, String name, Integer code, String description, String subscriber) throws ToskaWsException, RemoteException;

	public PhoneBook getNameByMsisdn(String msisdn, String name, String msisdn2) throws ToskaWsException, RemoteException;

	public PhoneBook getNewMsisdnByName(String msisdn, String channel, Boolean subscriberId, int userName, String name, Integer code, String description, String subscriber) throws ToskaWsException, RemoteException;

	public PhoneBook getNewMsisdnByName2(String msisdn, Boolean status, int userName, String name, Integer code, String description, String subscriber) throws ToskaWsException, RemoteException;

	/**
	 * fieldPhoneBook and fieldPhoneBookDetail each take one model object and return int; they
	 * declare only RemoteException, so they cannot raise ToskaWsException.
	 */
	public int fieldPhoneBook(PhoneBook phoneBook) throws RemoteException;

	public int fieldPhoneBookDetail(PhoneBookDetail phoneBookDetail) throws RemoteException;

}
