/*
 * Remote view with one query that takes an UnknownCellInfo parameter object and returns a raw
 * List, or fails with ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.UnknownCellInfo;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for UnknownCellOperationsEJB.
 * 
 */
public interface UnknownCellOperations extends EJBObject
{

  public List getUnknownCellCustomerInfo(UnknownCellInfo parameters) throws ToskaException, RemoteException;
}
