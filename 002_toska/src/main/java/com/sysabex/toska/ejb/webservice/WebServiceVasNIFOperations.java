/*
 * Declares remote SMS and MMS send calls whose result is a String. The four sendNIFSms overloads
 * are told apart only by argument count and by where the String array sits.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceVasNIFOperations extends EJBObject {
    public String sendNIFSms(String accessPoint, String sender, String recipient, String message, String userName, String clientId) throws RemoteException, ToskaWsException;

    /**
     * Adds a trailing campaignId to the six-String form; a seventh String argument selects this
     * overload.
     */
    public String sendNIFSms(String accessPoint, String sender, String recipient, String message, String userName, String clientId, String campaignId) throws RemoteException, ToskaWsException;

    /**
     * The batch forms put recipients as an array after userName, so argument order differs from
     * the single-recipient forms, where message and recipient are both Strings and a swap still
     * compiles.
     */
    public String sendNIFSms(String accessPoint, String sender, String message, String userName, String[] recipients, String clientId, String campaignId) throws RemoteException, ToskaWsException;

    public String sendNIFSms(String nif, String sender, String message, String userName, String[] recipients, String clientId) throws RemoteException, ToskaWsException;

    public String sendNIFMMS(String nif, String sender, String recipient, String message, String attachmentURL, String userName, String clientIP, String clientId, String campaignId) throws RemoteException, ToskaWsException;


}
