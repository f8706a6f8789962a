/*
 * Remote EJB interface for static IP handling: reserving a block, assigning an address to a
 * number, listing a customer's addresses, freeing an address, and checking whether an address is
 * assigned to a number. All five calls return StaticIpOperationsResultWS and declare
 * ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.usl.ws.StaticIpOperationsResultWS;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceStaticIpOperations extends EJBObject {
  /**
   * blokSize is a boxed Integer, so callers can pass null as well as a number.
   */
  StaticIpOperationsResultWS reserveIPBlock(String customerId,
                                            Integer blokSize,
                                            String poolId) throws
      ToskaWsException, RemoteException;

  /**
   * operatorCode is also a boxed Integer and may be null. All four arguments travel together in
   * one call.
   */
  StaticIpOperationsResultWS setStaticIp(String idNo, Integer operatorCode,
                                         String ipAddress, String msisdn) throws
      ToskaWsException, RemoteException;

  StaticIpOperationsResultWS getCustomerIPList(String customerId,
                                               String ipAdress) throws
      ToskaWsException, RemoteException;

  StaticIpOperationsResultWS freeStaticIp(String customerId, String ipAdress) throws
      ToskaWsException, RemoteException;

  StaticIpOperationsResultWS isIpAssignedForMsisdn(String ipAdress, String msisdn) throws
      ToskaWsException, RemoteException;
}
