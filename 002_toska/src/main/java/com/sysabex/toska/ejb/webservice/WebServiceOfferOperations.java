/*
 * Remote EJB interface for offers. Four operations return an OfferOperationsResult and may throw
 * ToskaWsException. Three field* methods each take one model object, return an int and declare
 * only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.OfferHistory;
import com.sysabex.toska.model.vas.OfferOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceOfferOperations extends EJBObject {
	/**
	 * Takes category, offer, action center and price ids together with the acting user.
	 */
	public OfferOperationsResult updateOffer(int categoryId, int offerId, int actionCenterId, int priceId, String user) throws ToskaWsException, RemoteException;
	public OfferOperationsResult getAvailableOffers(int categoryId, int offerId, String user) throws ToskaWsException, RemoteException;
	/**
	 * History is selected by year and month, both ints, for one msisdn.
	 */
	public OfferOperationsResult getOfferHistory(int year, int month, String msisdn) throws ToskaWsException, RemoteException;
	public OfferOperationsResult getCurrentOffer(int categoryId, int offerId, String msisdn) throws ToskaWsException, RemoteException;
	/**
	 * The field* methods take Offer, OfferHistory and OfferOperationsResult, the types that the
	 * operations above work with.
	 */
	public int fieldOffer(Offer offer) throws RemoteException;
	public int fieldOfferHistory(OfferHistory offerHistory) throws RemoteException;
	public int fieldOfferOperationsResult(OfferOperationsResult offerOperationsResult) throws RemoteException;
	
}
