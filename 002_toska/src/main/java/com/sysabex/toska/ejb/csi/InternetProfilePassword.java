/*
 * Remote view of password operations: the two setters are keyed by groupId and take the acting
 * User and a sendEmail flag, while checkPassword is keyed by msisdn; all three return a boolean.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for InternetProfilePasswordEJB.
 * 
 */
public interface InternetProfilePassword extends EJBObject {
  public boolean setPassword(String groupId, boolean sendEmail, User userInfo) throws ToskaException, RemoteException;

  public boolean updatePassword(String groupId, String newPassword, boolean sendEmail, User userInfo) throws ToskaException, RemoteException;

  public boolean checkPassword(String msisdn, String password) throws ToskaException, RemoteException;
}
