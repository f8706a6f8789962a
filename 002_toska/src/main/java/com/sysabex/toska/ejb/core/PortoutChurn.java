/*
 * Remote EJB business interface for port-out churn: it reads call-list counts and removal-batch
 * results, records call-list removals and lists requests for a GSM value.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface PortoutChurn extends EJBObject {

  public JDBCReturnType getCallListCount() throws ToskaException, RemoteException;

  /**
   * Both ids are Integer wrappers, so callers can pass null where a primitive int would not
   * compile.
   */
  public JDBCReturnType insRemoveFromCallListConfig(Integer casesCalllistId, Integer userId, String msisdn,String createdBy) throws ToskaException, RemoteException;

  public JDBCReturnType getRemoveListBatchResult() throws ToskaException, RemoteException;
  
  public List getPortOutChurnRequestList(GSM gsm) throws ToskaException, RemoteException;

}
