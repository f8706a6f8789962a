/*
 * Remote interface with a parameterless read and a save that takes the offer and the user info.
 * Both return DailyOfferOperationsResult and declare only RemoteException, so save outcomes travel
 * in that result.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.DailyOffer;
import com.sysabex.toska.model.core.DailyOfferOperationsResult;
import com.sysabex.toska.model.core.DailyOfferUserInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceDailyOfferOperations extends EJBObject {

	public DailyOfferOperationsResult getDailyOffer() throws RemoteException;

	public DailyOfferOperationsResult saveDailyOffer(
			DailyOffer insertDailyOffer, DailyOfferUserInfo userInfo) 
					throws RemoteException;

}
