/*
 * Remote interface of a session bean that tracks user logins by user id and IP. It lists IPs and
 * active sessions, determines a login type, inserts, updates and deactivates session records,
 * reads the last login and writes track logs. Sessions are identified by a session id String, and
 * a UserIpItem carries one record into insert and update.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UserIpItem;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

public interface UserIpOperations extends javax.ejb.EJBObject {

    public List getUserIpList(String userId) throws ToskaException,RemoteException;

    public List getUserActiveSessions(String aUserId, String aIp)
        throws ToskaException, RemoteException;

    /**
     * Timeout value and error description travel as Strings along with the user, IP and session
     * ids, and the answer comes back as a UserIpItem.
     */
    public UserIpItem getUserLoginType(String aUserId, String aIp,
                                       String aTimeOutValue, String anErrorDesc,String aSessionId)
        throws ToskaException, RemoteException;

    public void insertUserIpSession(UserIpItem oneUserIp)
        throws ToskaException, RemoteException;

    public void deactivateUserSession(String aSessionId)
        throws ToskaException, RemoteException;

    public void updateUserIpSession(UserIpItem oneUserIp)throws ToskaException, RemoteException;

    /**
     * The IP is given as an int id here, while the other methods take the IP itself as a String.
     */
    public int getUserIpSessionStatus(String aUserId, int anIpId,
                                      String aSessionId)
        throws ToskaException, RemoteException;

    public int insertTmUserIpSession(String aUserId, String aSessionId, String anIp, String aUserType) throws ToskaException, RemoteException;

    public HashMap readLastLogin(String aUserId,String aIpNo, int aTrialNo) throws ToskaException, RemoteException ;
    
    public void insertSessionIpTrackLog(String userId, String ip, String uniqueIpId, String customData, String result, String description) throws ToskaException, RemoteException;

}
