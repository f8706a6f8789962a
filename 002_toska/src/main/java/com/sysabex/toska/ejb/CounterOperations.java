package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Title:        Toska
 * This interface is used as a bridge for gsm..
 */

public interface CounterOperations extends EJBObject
{
  /**
  * This method return CounterSendHistory
  * @param gsm
  * @param startDate
  * @param endDate
  * @return Vector
  * @throws ToskaException
  * @throws RemoteException
  */
  public Vector readCounterSendHistory( GSM gsm, Date startDate, Date endDate )
                    throws ToskaException, RemoteException;
  /**
   * Counterpart of readCounterSendHistory with the same GSM and java.util.Date window. Both bounds
   * are serialized.
   */
  public Vector readCounterReceiveHistory( GSM gsm, Date startDate,
                                           Date endDate )
                    throws ToskaException, RemoteException;                
}
