/*
 * Remote view that builds XML strings from a NetflowProfileModel, for a single MSISDN, for
 * several, or with an omgRefId and customer fields added. It also returns a NewLineCorporate for
 * an integer omgreferId and produces a unique id string.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.NetflowProfileModel;
import com.sysabex.toska.model.quintus.NewLineCorporate;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NetflowProfile extends EJBObject {
	NewLineCorporate getNewLineCorporate(int omgreferId) throws ToskaException,
            RemoteException;
	
	String getNetflowProfileSingleMsisdnXML(NetflowProfileModel input) throws ToskaException,RemoteException;
	
	String getNetflowProfileMultipleMsisdnXML(NetflowProfileModel input) throws ToskaException,RemoteException;
	
	/**
	 * The four customer strings share one type, so their order in the call must match the
	 * signature exactly.
	 */
	String getNetflowProfileXMLForSiebel( NetflowProfileModel input, int omgRefId, String customerName, String customerSurname, String customerFullname,String customerType) throws ToskaException,RemoteException;
	
	String getGenerateUniqueID() throws ToskaException, RemoteException;
}
