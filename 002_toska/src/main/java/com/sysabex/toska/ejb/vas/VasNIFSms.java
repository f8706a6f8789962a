/*
 * Remote EJB interface declaring SMS and MMS send calls; a client gets it from
 * VasNIFSmsHome.create(). Every method returns a String and declares ToskaException and
 * RemoteException. Each single-recipient overload has a multi-recipient twin of the same length.
 */
package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface VasNIFSms extends EJBObject {

    /**
     * Differs from the next overload only in the fifth parameter, String[] versus String, so a
     * bare null there will not compile without a cast.
     */
    public String sendNIFMMS(String operationCode, String channelCode, String mobileNumber, String password, String[] mobileNumbers, String mmsSubject, String mmsSmil, String mmsText, String mmsImagePath) throws ToskaException, java.rmi.RemoteException;

    public String sendNIFMMS(final String operationCode, final String channelCode, final String mobileNumber, final String password, final String mobileNumber1, final String mmsSubject, final String mmsSmil, final String mmsText, final String mmsImagePath) throws ToskaException, RemoteException;

    public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password, String message, String receiverMobileNumber) throws ToskaException, RemoteException;

    /**
     * Same as the six-argument single-recipient form with a trailing opSmsReference.
     */
    public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password, String message, String receiverMobileNumber, String opSmsReference) throws ToskaException, RemoteException;

    /**
     * Recipients come fifth and the message sixth here, the reverse of the single-recipient form,
     * and a null fifth argument is ambiguous without a cast.
     */
    public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password, String[] mobileNumbers, String message) throws ToskaException, RemoteException;

    public String sendNIFSms(String operationCode, String channelCode, String mobileNumber, String password, String[] mobileNumbers, String message, String opSmsReference) throws ToskaException, RemoteException;

}
