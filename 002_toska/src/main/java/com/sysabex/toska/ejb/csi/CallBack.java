/*
 * Remote EJB view for inserting, deleting and reading entries grouped by custSegment; only the
 * insert also takes myRep, and each call may fail with ToskaException or, across RMI,
 * RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * Remote interface for CallBackEJB.
 * 
 */
public interface CallBack extends EJBObject
{
  public void insertPredefinedList(String myRep, String custSegment, String callTime, String phoneNo) throws ToskaException, RemoteException;

  public void deletePredefinedList(String custSegment, String callTime, String phoneNo) throws ToskaException, RemoteException;

  /**
   * Returns a raw ArrayList, so callers must cast each element.
   */
  public ArrayList readPredefinedList(String custSegment) throws ToskaException, RemoteException;
}
