/*
 * Declares remote calls that report a user's IP session status, record a session and read the last
 * login, each returning WsUserIpOperationsResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.WsUserIpOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceUserIpOperations extends EJBObject {
   /**
    * The caller passes maxActiveSession on each call, so the limit is set per request rather than
    * fixed by this interface.
    */
   public WsUserIpOperationsResult getUserIpSessionStatus(String userId, int maxActiveSession, String userIpAdress) throws RemoteException, ToskaWsException;
   public WsUserIpOperationsResult insertTmUserIpSession(String userId, String userIp, String sessionId, String source) throws RemoteException, ToskaWsException;
   public WsUserIpOperationsResult readLastLogin(String userId, String userIpAdress, int flag) throws RemoteException, ToskaWsException;
}
