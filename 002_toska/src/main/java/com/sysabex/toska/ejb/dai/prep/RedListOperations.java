/*
 * Remote EJB view for red-list and negative-balance lookups keyed by MSISDN or identity number,
 * reached through RedListOperationsHome.create(). Every method may throw ToskaException for
 * business failures and RemoteException for transport failures, and lists come back as untyped
 * ArrayLists.
 */
package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface RedListOperations extends EJBObject{
	public ArrayList readNegativeBalance(String msisdn) throws ToskaException, RemoteException;
	public ArrayList readRedListHistory(Long identityNo)throws ToskaException, RemoteException;
	/**
	 * Both keys are strings here, unlike the overload above, which takes only a Long identity
	 * number.
	 */
	public ArrayList readRedListHistory(String msisdn, String identityNo) throws ToskaException, RemoteException;
	public boolean callBonusSubsControl(String msisdn) throws ToskaException, RemoteException;
	public int getNegativeBalanceStatus(String curMsisdn) throws ToskaException, RemoteException;

	
	/**
	 * Kullanicinin listede olup olmadigini ve gecmis beyaz/kirmizi listelere eklenmelerini sorgular
	 * @param identityNo sorgulanan kimlik numarasi
	 * @throws RemoteException
	 */
	public ArrayList getRedListBSCSHistory(long identityNo)
	throws ToskaException, RemoteException;
}
