/*
 * Remote interface that adds a manual blacklist entry and offers three String-to-String method
 * pairs: one taking a pattern id, one for a PAN, one for a PIN value.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.CSIMPaymentBlackListManual;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CSIMPaymentOperations extends EJBObject {

  public void addToBlackListManual(CSIMPaymentBlackListManual blackListManual)
          throws ToskaException,
          RemoteException;

  /**
   * encrypt and decrypt share the same two-String signature, so a wrong pattern id or swapped
   * arguments still compile.
   */
  public String encrypt(String patternid, String password)
          throws ToskaException,
          RemoteException;

  public String decrypt(String patternid, String password)
          throws ToskaException,
          RemoteException;

  public String encryptPan(String pan)
          throws ToskaException,
          RemoteException;

  public String decryptPan(String encryptedPan)
          throws ToskaException,
          RemoteException;

  public String desEncryptPinValue(String pinVal)
          throws ToskaException,
          RemoteException;

  public String desDecryptPinValue(String encryptedPinVal)
          throws ToskaException,
          RemoteException;
}
