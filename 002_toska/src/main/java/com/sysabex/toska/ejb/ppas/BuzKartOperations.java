/*
 * Remote interface with a single RMI call that returns a raw Vector of services for an msisdn.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface BuzKartOperations extends EJBObject {

  public Vector getMsisdnServices(String msisdn) throws ToskaException,
      RemoteException;
}
