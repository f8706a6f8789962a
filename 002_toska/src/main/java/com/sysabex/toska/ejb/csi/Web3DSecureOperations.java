/*
 * Remote view over session records: setESTRequest takes a Web3DSecureInfo and returns an int, and
 * the remaining methods read, change or record responses for a session.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.Web3DSecureEstResponse;
import com.sysabex.toska.model.csi.Web3DSecureInfo;
import com.sysabex.toska.model.csi.Web3DSecurePosResponse;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Web3DSecureOperationsEJB.
 * 
 */
public interface Web3DSecureOperations extends EJBObject
{
  public int setESTRequest(Web3DSecureInfo parameters) throws ToskaException, RemoteException;

  public OperationResult setESTResponse(Web3DSecureEstResponse parameters) throws ToskaException, RemoteException;

  public OperationResult readStatus(int sessionId) throws ToskaException, RemoteException;

  /**
   * Takes sessionId as a String, unlike the other sessionId methods, which take an int.
   */
  public int getCommunicationId(String sessionId) throws ToskaException, RemoteException;

  public OperationResult changeStatus(int sessionId, int statusNo) throws ToskaException, RemoteException;

  public OperationResult setPOSResponse(int sessionId, Web3DSecurePosResponse parameters) throws ToskaException, RemoteException;

  /**
   * Returns a Web3DSecureInfo, the same type that setESTRequest accepts.
   */
  public Web3DSecureInfo readAllWeb3DSecureInfo(int sessionId) throws ToskaException, RemoteException;
}
