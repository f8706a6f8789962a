/*
 * Remote interface with one boolean query taking user id, MSISDN and channel strings; errors
 * arrive as exceptions.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BiometricLoginOperations extends EJBObject {

   public boolean getPalmLoginStatus(String UserId,String MSISDN,String Channel) throws ToskaException, RemoteException;
}
