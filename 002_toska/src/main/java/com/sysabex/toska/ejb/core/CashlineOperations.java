/*
 * Remote interface that saves a CashlineInput, returning an int, and fills one; remote arguments
 * are copied, so callers must use fillCashlineInput's returned object.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.CashlineInput;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CashlineOperations extends EJBObject {

  public int saveCashlineInput(CashlineInput input)
          throws ToskaException,
          RemoteException;

  public CashlineInput fillCashlineInput(CashlineInput input)
          throws ToskaException,
          RemoteException;
}
