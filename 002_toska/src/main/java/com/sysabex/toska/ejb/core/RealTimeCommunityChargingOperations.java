/*
 * Remote EJB interface exposing one call, which terminates a convergent subscriber identified by
 * number and group and returns its outcome as a String.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RealTimeCommunityChargingOperations extends EJBObject {

  public String terminateConvergentSubscriber(String msisdn, String groupId, String userId,
                                              String requestSource, int serviceType) throws
      ToskaException, RemoteException;

}
