package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.LDAPUserInfo;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Argument order differs between these methods. isCorporateTelePasswordCreated takes (agentName,
 * channelName), while create, check and delete take (password, channelName, agentName). Since all
 * are Strings, a swap still compiles. Only RemoteException is declared, so other failures can
 * surface only in the returned object or as unchecked exceptions.
 */
public interface WebServiceCallCenterLDAPData extends EJBObject {
    
    /**
     * Retrieves agent info from ldap search
     * 
     * @param userName
     * @return LDAPUserInfo
     * @throws RemoteException
     */

    com.sysabex.toska.model.core.LDAPUserInfo getUserInfo(String userName) throws RemoteException;
    
    /**
     * Checks if agent has defined password
     * 
     * @param agentName
     * @param channelName
     * @return OperationResult
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult isCorporateTelePasswordCreated(String agentName, String channelName) throws RemoteException;
    
    /**
     * Creates corporate tele password for given agent
     * 
     * @param password
     * @param channelName
     * @param agentName
     * @return OperationResult
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult createCorporateTelePassword(String password, String channelName, String agentName) throws RemoteException;
    
    /**
     * Checks corporate tele password for given agent
     * 
     * @param password
     * @param channelName
     * @param agentName
     * @return OperationResult
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult checkCorporateTelePassword(String password, String channelName, String agentName) throws RemoteException;
    
    /**
     * Deletes corporate tele password for given agent
     * 
     * @param password
     * @param channelName
     * @param agentName
     * @return OperationResult
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult deleteCorporateTelePassword(String password, String channelName, String agentName) throws RemoteException;
}
