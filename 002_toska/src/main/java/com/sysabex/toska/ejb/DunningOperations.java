/*
 * Declares the remote read methods of the DunningOperations bean, obtained through
 * DunningOperationsHome.create(). Most of them take a GSM or a User, and three of them return raw
 * Vectors.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DunningSegmentChange;
import com.sysabex.toska.model.DunningSegmentInfo;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;

/**
 * Remote interface for Enterprise Bean: DunningOperations.
 */
public interface DunningOperations extends javax.ejb.EJBObject {
	/**
	 * Takes the GSM as the search parameters, and the acting User.
	 */
	public java.util.Vector readDunningSegmentChanges(GSM params, User user)
			throws ToskaException, java.rmi.RemoteException;

	public java.util.Vector readDunningSegmentFees(User user)
			throws ToskaException, java.rmi.RemoteException;

	public java.util.Vector readDunningHistory(GSM params, User user)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns one DunningSegmentInfo for a DunningSegmentChange argument.
	 */
	public DunningSegmentInfo readDunningSegmentInfo(
			DunningSegmentChange params, User user) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * The only method here keyed by a Product, and it takes no User.
	 */
	public java.util.Vector readDunningSmsDetail(Product product)
			throws ToskaException, java.rmi.RemoteException;

}
