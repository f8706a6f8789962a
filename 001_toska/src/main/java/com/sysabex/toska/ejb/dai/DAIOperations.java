/*
 * Declares the one remote method of the DAI Operations bean, which reads status for a Product and
 * OtherSubsRequest between two dates and returns an untyped List.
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
 * Remote interface for DAI Operations
 */
public interface DAIOperations extends EJBObject {

	public List readOtherSubsRequestStatus(Product product, OtherSubsRequest otherRequest, Date startDate, Date stopDate) throws ToskaException, RemoteException;

}
