/*
 * Remote EJB interface for send-me-unit data per number: it writes and reads red-list status under
 * a type string, reads status, status detail and history, and returns a Vector history keyed by an
 * operation type.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SendMeUnit extends EJBObject {

  public int writeRedList(String msisdn, int reason, String userId, String type) throws ToskaException, RemoteException;

  public int getRedListStatus(String msisdn, String type) throws ToskaException, RemoteException;

  public List getHistory(String msisdn) throws ToskaException, RemoteException;

  public int getStatus(String msisdn) throws ToskaException, RemoteException;

  public List getStatusDetail(String msisdn) throws ToskaException, RemoteException;

  public Vector sendMeUnitHistory(String msisdn, String operationType) throws ToskaException, RemoteException;

}
