/*
 * Remote view with one query that takes a msisdn and the acting User and returns a raw ArrayList,
 * or fails with ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * Remote interface for FreeUnitEJB.
 * 
 */
public interface FreeUnit extends EJBObject {
  public ArrayList readFreeUnit(String msisdn, User userInfo) throws ToskaException, RemoteException;
}
