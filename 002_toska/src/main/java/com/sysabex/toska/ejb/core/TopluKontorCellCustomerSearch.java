/*
 * Remote interface with a single search that takes the MSISDN as a long and returns a
 * CustomerSearch.
 */
package com.sysabex.toska.ejb.core;

public interface TopluKontorCellCustomerSearch extends javax.ejb.EJBObject {
  public com.sysabex.toska.model.toplukontorcell.CustomerSearch searchByTeleNumb(long msisdn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
}
