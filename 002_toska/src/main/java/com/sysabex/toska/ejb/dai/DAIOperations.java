/*
 * Remote EJB contract for reading other-subscription requests and their status. A caller gets a
 * stub from DAIOperationsHome.create(), and every call may fail with ToskaException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.dai;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 *            DAIOperations <BR>
 *            DAIOperations remote interface.
 */
public interface DAIOperations extends EJBObject {

    List readOtherSubsRequestStatus(final Product product, final OtherSubsRequest osr, final Date startDate, final Date endDate) throws ToskaException, RemoteException;

    OtherSubsRequest readOtherSubsRequest(final int operationCode, final long requestId) throws ToskaException, RemoteException;

}
