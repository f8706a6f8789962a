/*
 * Local view that exposes only updateGroupReq, with the same parameters as the remote method but
 * without RemoteException, so callers in the same JVM can update a group.
 */
package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.freeUnit.result.CreateSharedFuomGroupResult;

import javax.ejb.EJBLocalObject;

public interface FuomGroupOperationsLocal extends EJBLocalObject
{
    public CreateSharedFuomGroupResult updateGroupReq(String msisdn, int groupId, int costCode, int expirationDate, 
			String description, int groupType, boolean active, int userChannelId) throws ToskaException;
}
