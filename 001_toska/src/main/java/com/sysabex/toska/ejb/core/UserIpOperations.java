/*
 * Declares the remote client view of a session bean that reads, records and deactivates user IP
 * sessions, keyed by msisdn, customer id, IP address or session proxy. Each method can throw
 * RemoteException, as an EJBObject interface requires, and ToskaException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UserIpItem;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface UserIpOperations extends EJBObject
{
	public List getUserIpList(String sessionProxy) throws ToskaException, RemoteException;
	public List getUserActiveSessions(String msisdn, String customerId) throws ToskaException, RemoteException;
	
	/**
	 * Returns a UserIpItem, the same type that insertUserIpSession and updateUserIpSession accept.
	 */
	public UserIpItem getUserLoginType(String sessionProxy, String sessionProxy2, String ipAddress, String sessionId, String redisPassword) throws ToskaException, RemoteException;

	public void insertUserIpSession(UserIpItem userIpItem) throws ToskaException, RemoteException;
	public void deactivateUserSession(String redisPassword)throws ToskaException, RemoteException;
	public void updateUserIpSession(UserIpItem userIpItem) throws ToskaException, RemoteException;
	public int getUserIpSessionStatus(String msisdn, int gsmType, String userIp) throws ToskaException, RemoteException;	
	public int insertTmUserIpSession(String msisdn, String ipAddress, String redisPassword, String loginType) throws ToskaException, RemoteException;	
	/**
	 * Returns a raw HashMap whose key and value types the signature leaves open.
	 */
	public HashMap readLastLogin(String msisdn, String ipAddress, int rownum) throws ToskaException, RemoteException;
}
