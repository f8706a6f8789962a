/*
 * Remote view with one insert and several lookups keyed by msisdn, rootId, corpCode, taskKey or
 * requestId; list results come back as raw Vectors whose elements callers must cast.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.NewSubsFormInsert;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for NewSubsOperationsEJB.
 * 
 */
public interface NewSubsOperations extends EJBObject {
  /**
   * Takes the form object plus a raw Vector of products and returns a boolean.
   */
  public boolean insertRequestForm(NewSubsFormInsert insert, Vector products) throws ToskaException, RemoteException;

  public boolean isMvPn(String msisdn) throws ToskaException, RemoteException;

  public String getRootCode(long rootId) throws ToskaException, RemoteException;

  public int findCorpLines(String corpCode) throws ToskaException, RemoteException;

  /**
   * Unlike the other rootId methods, this takes a boxed Long, so a null can be passed.
   */
  public Vector getTformCorpRsp(Long rootId) throws ToskaException, RemoteException;

  public Vector getTformCorpByTaskKey(Long taskKey) throws ToskaException, RemoteException;

  public Vector getTformCorpProd(long rootId) throws ToskaException, RemoteException;

  public Vector getRootCorpAddress(long rootId) throws ToskaException, RemoteException;

  /**
   * Here msisdn is a long, while isMvPn takes it as a String.
   */
  public Vector getOffsiteInfo(long msisdn) throws ToskaException, RemoteException;

  public Vector getOffsiteProducts(long requestId) throws ToskaException, RemoteException;
}
