/*
 * Remote interface with two void operations on an account identified by userId and channel; any
 * failure reaches callers only as ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ActiveDirectoryOperations extends EJBObject {

  public void modifyUnicodePwd(String userId, String newPassword, String channel)
          throws ToskaException, RemoteException;

  public void enableUserAccount(String userId, String channel, String SalesModelId)
          throws ToskaException, RemoteException;
}
