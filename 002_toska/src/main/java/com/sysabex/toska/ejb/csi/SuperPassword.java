/*
 * Remote view of msisdn-keyed password operations that share TelePassword's four signatures, plus
 * a deactivation call returning OperationResult and a setter that also takes an email address.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for SuperPasswordEJB.
 * 
 */
public interface SuperPassword extends EJBObject
{
  /**
   * Returns an int rather than a boolean and takes a Code supplied by the caller.
   */
  public int checkPassword(String msisdn, String password, Code verifyPasswordReturnCodes) throws ToskaException, RemoteException;

  public boolean checkRetryCount(String msisdn) throws ToskaException, RemoteException;

  public String[] collectCustomerAtrributes(String msisdn) throws ToskaException, RemoteException;

  public boolean setPassword(String msisdn, boolean passive, User user) throws ToskaException, RemoteException;

  /**
   * Declares only RemoteException, so other failures must come back inside the OperationResult or
   * as unchecked exceptions.
   */
  public OperationResult deactivatePasswordFromLdap(String msisdn) throws RemoteException;
  
  public boolean setPasswordSendEmail(String msisdn, User userInfo, String email) throws ToskaException, RemoteException;
}
