/*
 * Remote loyalty reads keyed by a Product: one Loyalty record, plus history and reject history as
 * raw Vectors whose elements callers must cast.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Loyalty;
import com.sysabex.toska.model.Product;

import java.util.Vector;

import javax.ejb.EJBObject;

public interface LoyaltyOperations extends EJBObject
{	
	public Loyalty readLoyaltyInfo(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public Vector readLoyaltyHistory(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public Vector readLoyaltyRejectHistory(Product prd) throws ToskaException, java.rmi.RemoteException;
}
