/*
 * Remote interface with two RMI queries that return raw lists of comments, one keyed by a user id
 * and message type and the other by msisdn.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface CommentsOperations extends EJBObject {
  public List getComments(long userId, String messageType) throws ToskaException,
      RemoteException;

  public List getCommentsWithMsisdn(long chUserType, String msisdn) throws
      ToskaException, RemoteException;
}
