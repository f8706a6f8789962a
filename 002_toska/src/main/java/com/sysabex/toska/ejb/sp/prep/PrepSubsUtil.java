/*
 * Remote interface for single-value reference lookups: each call turns one code or id into a
 * description, another code or a numeric id, and can fail with ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for PrepSubsUtil.
 */
public interface PrepSubsUtil extends EJBObject {
	String getReasonDescription(String refcode) throws ToskaException, RemoteException;

	String getUserDesc(String userid)  throws ToskaException, RemoteException;
	
	int getSimCardType(String simno) throws ToskaException, RemoteException;
	
	String getTBOCodeByTAM(String refcode) throws ToskaException, RemoteException;

    /**
     * Pairs with getCostIdFromTBOCode, mapping the other way between an int cost id and a String
     * TBO code.
     */
    String getTBOCodeFromCostId(int id)	throws ToskaException, RemoteException;
    
    int getCostIdFromTBOCode(String tbocod) throws ToskaException, RemoteException;

    String getTBODesc(String tboCode) throws ToskaException, RemoteException;
	
    String getTAMDesc(String tamCode) throws ToskaException, RemoteException;
	
	/**
	 * These three take a field name plus a record key, either an int id or a String code.
	 */
	String getPpdReferenceCode(String field, int idrecord)  throws ToskaException, RemoteException;

	int getPpdReferenceID(String field, String crecord) throws ToskaException, RemoteException;

	String getPpdReferenceDesc(String field, String coderecord) throws ToskaException, RemoteException;

}
