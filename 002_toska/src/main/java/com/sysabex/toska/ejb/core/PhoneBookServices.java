/*
 * Declares the remote contract of a session bean whose lookups return PhoneBook results, and each
 * method throws ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ws.PhoneBook;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PhoneBookServices extends EJBObject {

    /**
     * pageNumber is a primitive int, while channelId is an Integer that may be null.
     */
    public PhoneBook getMsisdnByName(String name, String surname, int pageNumber, String where, Integer channelId, String keyWord, String type)
            throws ToskaException, RemoteException;

    /**
     * Adds a Boolean whiteCode, which the signature allows to be null.
     */
    public PhoneBook getNewMsisdnByName(String name, String surname, Boolean whiteCode, int pageNumber, String where, Integer channelId, String keyWord, String type)
            throws ToskaException, RemoteException;

    /**
     * Keeps whiteCode but takes no surname argument.
     */
    public PhoneBook getNewMsisdnByName2(String name, Boolean whiteCode, int pageNumber, String where, Integer channelId, String keyWord, String type)
            throws ToskaException, RemoteException;

    /**
     * Takes an msisdn instead of paging and filter arguments.
     */
    public PhoneBook getNameByMsisdn(String name, String surname, String msisdn)
            throws ToskaException, RemoteException;

}
