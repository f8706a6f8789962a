/*
 * Remote view of operations on records keyed by a long requestId: reading and updating status,
 * reading receipt and certificate, and getMinovanResponse, which also takes msisdn, yn, receiptNo
 * and a Date.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for MimzaWCDOperationsEJB.
 * 
 */
public interface MimzaWCDOperations extends EJBObject {

  public JDBCReturnType getMinovanResponse(String msisdn, long requestId, String yn, String receiptNo, Date sysDate) throws ToskaException, RemoteException;

  public OperationResult getRequestReceipt(long requestId, String msisdn) throws ToskaException, RemoteException;

  public OperationResult readStatus(long requestId) throws ToskaException, RemoteException;

  public OperationResult readCertificate(long requestId) throws ToskaException, RemoteException;

  /**
   * status is a boxed Long, so callers can pass null here.
   */
  public OperationResult updateStatus(long requestId, Long status) throws ToskaException, RemoteException;

  /**
   * Returns a boxed Long; unboxing it directly throws NullPointerException if the bean returns
   * null.
   */
  public Long addFingerPrint(String msisdn, String name, String surname, String tckn, String fingerPrintJud) throws ToskaException, RemoteException;

  /**
   * Raw Vector keyed by a boxed Long reqKey; callers must cast its elements.
   */
  public Vector readContractDetails(Long reqKey) throws ToskaException, RemoteException;
}
