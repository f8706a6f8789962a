/*
 * Remote EJB business interface that inserts, deletes, queries and checks records keyed by msisdn,
 * identity number, customer id and document id. Every method declares both ToskaException and
 * RemoteException. As with any remote EJB call, arguments and results travel by value, so a caller
 * never shares list or date objects with the bean.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;

import javax.ejb.EJBObject;

public interface ActivationBlocking extends EJBObject {

  /**
   * The raw ArrayList declares no element type, so callers cast each element and must match what
   * the bean puts in.
   */
  public ArrayList query(int quaryType, String query) throws ToskaException,
          RemoteException;

  public ArrayList queryHist(String msisdn, int dblinkId)
          throws ToskaException, RemoteException;

  public String insert(
          int dblinkId,
          String msisdn,
          String name,
          String surname,
          String tcKimlik,
          String adres,
          String il,
          String ilce,
          String email,
          String userId)
          throws ToskaException, RemoteException;

  public void delete(
          int dblinkId,
          String msisdn,
          int evrakId,
          String userId)
          throws ToskaException, RemoteException;

  public void updateEvrakStatus(int documentId, int status, String userId)
          throws ToskaException, RemoteException;

  public boolean getIsDismissed(String msisdn, String identityNo, String UserId)
          throws ToskaException, RemoteException;

  public int insertNewDismissed(
          String msisdn,
          int registerType,
          String category,
          int contractDuration,
          String userId)
          throws ToskaException, RemoteException;

  /**
   * Same as the five-argument overload minus contractDuration; Java picks between them by argument
   * count at compile time.
   */
  public int insertNewDismissed(String msisdn, int registerType, String category, String userId)
          throws ToskaException, RemoteException;

  public int cancelDismissed(int dismissedId, String userId)
          throws ToskaException, RemoteException;

  public ArrayList queryDismissedHist(String tcKimlikNo)
          throws ToskaException, RemoteException;

  /**
   * A String argument selects the tcKimlikNo overload, while any long, or a widened int literal,
   * selects this customerId one.
   */
  public ArrayList queryDismissedHist(long customerId)
          throws ToskaException, RemoteException;

  public ArrayList queryDismissed(String tcKimlikNo)
          throws ToskaException, RemoteException;

  public ArrayList queryDismissed(long customerId)
          throws ToskaException, RemoteException;

  public Date check(int searchId, String message)
          throws ToskaException, RemoteException;

  /**
   * Integer parameters rather than int, so null compiles here; how null is handled is up to the
   * bean.
   */
  public boolean isRestricted(String msisdn, Integer onlineChecking, Integer confirmationId)
          throws ToskaException, RemoteException;
}
