/*
 * Remote interface for counter figures. Three methods take an msisdn with a
 * powerToolsCounterNeStringi string and return a primitive long. Two others are keyed by a numeric
 * account number and return credit values.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CounterStatements extends EJBObject {
  public long getCounterAdjustments(String msisdn,
                                    String powerToolsCounterNeStringi) throws
      ToskaException,
      RemoteException;

  public Vector getCounterDetails(String msisdn) throws ToskaException,
      RemoteException;

  public long getCounterPaymentAndRecharge(String msisdn,
                                           String powerToolsCounterNeStringi) throws
      ToskaException,
      RemoteException;

  public long getCounterUsed(String msisdn, String powerToolsCounterNeStringi) throws
      ToskaException,
      RemoteException;

  /**
   * Unlike the msisdn-based counter methods, this one and the next take a long account number and
   * return a boxed Float that the type allows to be null.
   */
  public Float getMainAccountReactClearedCredit(long accountNumber) throws
      ToskaException, RemoteException;

  public Float getMainAccountClearedCredit(long accountNumber) throws
      ToskaException, RemoteException;
}
