/*
 * Remote view of msisdn-keyed password operations: a retry-count check, attribute collection into
 * a String array, a setter with a passive flag and the acting User, and a check returning an int.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for TelePasswordEJB.
 * 
 */
public interface TelePassword extends EJBObject
{
  public boolean checkRetryCount(String msisdn) throws ToskaException, RemoteException;

  public String[] collectCustomerAtrributes(String msisdn) throws ToskaException, RemoteException;

  public boolean setPassword(String msisdn, boolean passive, User userInfo) throws ToskaException, RemoteException;

  /**
   * Takes a Code supplied by the caller alongside the password.
   */
  public int checkPassword(String msisdn, String password, Code verifyPasswordReturnCodes) throws ToskaException, RemoteException;
}
