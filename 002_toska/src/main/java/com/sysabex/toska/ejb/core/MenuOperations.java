/*
 * Declares the remote contract of a session bean that returns a menu list for a group and channel,
 * and records login parameters.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface MenuOperations extends EJBObject {
    List getMenuList(Integer groupId,Integer channelId)
            throws ToskaException, RemoteException;

    /**
     * resultCode is a primitive int, while the other arguments are strings.
     */
    void logLoginParameters(String loginName, String module, String clientname, int resultCode, String ipAddress,String channel)
            throws ToskaException, RemoteException;
}
