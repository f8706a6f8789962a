/*
 * Remote view of three msisdn-keyed operations that each take a channel and return an
 * OperationResult; the two besides passwordByMsisdn also take a transactionId.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for PasswordByMsisdnEJB.
 * 
 */
public interface PasswordByMsisdn extends EJBObject
{
  public OperationResult passwordByMsisdn(String msisdn, String password, String channel) throws ToskaException, RemoteException;

  /**
   * Takes both oldMsisdn and newMsisdn, ahead of transactionId and channel.
   */
  public OperationResult passwordToDifferentMsisdn(String oldMsisdn, String newMsisdn, String transactionId, String channel) throws ToskaException,
      RemoteException;

  public OperationResult verifyPasswordByMsisdn(String msisdn, String transactionId, String channel) throws ToskaException, RemoteException;
}
