package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : MMenuOperations
 * <p/>
 * Description : Remote interface for the MMenuOperations EJB (Stateless Session)
 * <p/>
 */

public interface MMenuOperations extends EJBObject {

    /**
     * The boxed parameters allow null, and the raw List leaves callers to cast each element.
     */
    public List getMenuList(Integer groupId, Integer channelId)
            throws ToskaException, RemoteException;

}
