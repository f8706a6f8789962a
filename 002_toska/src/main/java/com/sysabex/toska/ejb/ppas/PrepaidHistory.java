/*
 * Remote interface for paged prepaid history reads by msisdn, plus a separate installation-history
 * list.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: PrepaidHistory
 */
public interface PrepaidHistory
    extends EJBObject {

  public List getPrepaidHistory(String msisdn, int startIndex, int count) throws
      ToskaException, RemoteException;

  /**
   * Overload of the paged read that adds a startDate and endDate range to the same startIndex and
   * count paging.
   */
  public List getPrepaidHistory(String msisdn, int startIndex, int count,
                                Date startDate, Date endDate) throws
      ToskaException, RemoteException;

  public List getOKKInstallHistory(String msisdn) throws ToskaException,
      RemoteException;
}
