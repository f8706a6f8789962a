/*
 * Remote view with one setter that takes a msisdn, a passive flag and the acting User, and returns
 * a boolean.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for OneTimePasswordEJB.
 * 
 */
public interface OneTimePassword extends EJBObject
{
  public boolean setPassword(String msisdn, boolean passive, User userInfo) throws ToskaException, RemoteException;
}
