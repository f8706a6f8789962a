/*
 * Remote interface that maintains unique services along with their details and target
 * subscriptions. Reads return raw Vectors. Changes to details and targets take a
 * UniqueServiceDetail or TargetSubscription, the owning int serviceId and the calling User, and
 * return an int. Inserting or updating a whole service returns an OperationResult.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;
import com.sysabex.toska.model.UniqueService;
import com.sysabex.toska.model.UniqueServiceDetail;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface UniqueServiceDefinition extends EJBObject
{

    /**
     * The number argument is a boxed Integer and may be passed as null, unlike the int number in
     * VASServiceDefinition.readServices.
     */
    public abstract Vector readServices(UniqueService uniqueService, Integer number, Status status)
        throws ToskaException, RemoteException;

    public abstract Vector readServiceTargets(UniqueService uniqueService)
        throws ToskaException, RemoteException;

    public abstract Vector readServiceDetails(UniqueService uniqueService, Integer number)
        throws ToskaException, RemoteException;

    public abstract int addNewServiceDetail(UniqueServiceDetail serviceDetail, int serviceId, User user)
        throws ToskaException, RemoteException;

    public abstract int deleteServiceDetail(UniqueServiceDetail serviceDetail, int serviceId, User user)
        throws ToskaException, RemoteException;

    public abstract int addNewServiceTarget(TargetSubscription targetSubscription, int serviceId, User user)
        throws ToskaException, RemoteException;

    public abstract int deleteServiceTarget(TargetSubscription targetSubscription, int serviceId, User user)
        throws ToskaException, RemoteException;

    /**
     * Deleting a whole service returns an int, like the detail and target deletes, not an
     * OperationResult like insert and update.
     */
    public abstract int deleteUniqueService(UniqueService uniqueService, User user)
        throws ToskaException, RemoteException;

    public abstract OperationResult insertUniqueService(UniqueService uniqueService, User user)
        throws ToskaException, RemoteException;

    public abstract OperationResult updateUniqueService(UniqueService uniqueService, User user)
        throws ToskaException, RemoteException;
}
