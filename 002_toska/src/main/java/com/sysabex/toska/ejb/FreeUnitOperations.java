/*
 * Declares the remote business view of a stateless session bean that reads and changes fuom sets,
 * usages, groups and members for a product, a GSM or an msisdn. A client obtains an instance from
 * FreeUnitOperationsHome.create(), because FreeUnitOperationsLocal declares no methods. Every
 * operation declares RemoteException for transport failures and ToskaException for business
 * failures. Several results are raw Vector or ArrayList, so element types are fixed by the bean
 * implementation and callers must cast.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomGroup;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.FuomSetUsage;
import com.sysabex.toska.model.ws.FreeUnitDetails;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: FreeUnitOperations
 */
public interface FreeUnitOperations extends javax.ejb.EJBObject {

	public SharedFreeUnitService getSharedFUOMOwnerInfo(GSM pGsm)
			throws ToskaException, java.rmi.RemoteException;

	public Vector readAvailableFuoms(Product aProduct, int aType, User aUser,
			Integer aHashCode) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns only a boolean outcome, not the changed usage. It takes the same User and Integer
	 * hash pair as readAvailableFuoms and deassignFuom.
	 */
	public boolean assignFuom(Product aProduct, FuomSet aFuom, int aServiceId,
			User aUser, Integer aHashCode) throws ToskaException,
			java.rmi.RemoteException;

	public boolean deassignFuom(Product aProduct, FuomSetUsage aFUOMSetUsage,
			User aUser, Integer aHashCode) throws ToskaException,
			java.rmi.RemoteException;

	public ArrayList readRequestFuomServices(Product aProduct, User aUser)
			throws ToskaException, java.rmi.RemoteException;

	public ArrayList readActiveFuoms(Product aProduct, User aUser)
			throws ToskaException, java.rmi.RemoteException;

	public ArrayList readFuomUsage(String aMsisdn, User aUser)
			throws ToskaException, java.rmi.RemoteException;

	public Vector readCorporateFuoms(Product aProduct, User aUser)
			throws ToskaException, java.rmi.RemoteException;

	public Vector readServiceDetails(int aServiceId, User aUser)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * The member list goes in and the result comes back as raw Vectors. Neither element type is
	 * declared here, so caller and bean must agree on it; deleteMember has the same shape.
	 */
	public Vector addMember(FuomGroup aFuomGroup, Vector aMemberList, User aUser, Integer aHash) throws ToskaException,
			java.rmi.RemoteException;

	public Vector deleteMember(FuomGroup aFuomGroup, Vector aMemberList, User aUser, Integer aHash) throws ToskaException,
			java.rmi.RemoteException;

	public FuomGroup addGroup(FuomGroup aFuomGroup, int aSubscriptions, long aCustomerId, User aUser, Integer aHash) throws ToskaException,
			java.rmi.RemoteException;

	public FuomGroup deleteGroup(FuomGroup aFuomGroup, User aUser, Integer aHash) throws ToskaException,
			java.rmi.RemoteException;

	public FreeUnitDetails readFreeUnitDetails(int requestMode, int customerType, User aUser) throws ToskaException,
			java.rmi.RemoteException;
	
	public ArrayList readFreeUnitItems(int siraNo, User aUser) throws ToskaException,
			java.rmi.RemoteException;
	

}
