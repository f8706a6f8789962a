/*
 * Extends the shared OperationResult with offer data: the current offer, an offer history list and
 * a list of available offers. The setters keep the caller's list references, so later changes to
 * those lists show through the getters.
 */
package com.sysabex.toska.model.vas;

import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

public class OfferOperationsResult extends OperationResult
{
	
	static final long serialVersionUID = -7014850594135460535L;
	Offer currentOffer;
	/**
	 * These are raw ArrayLists, so element types are not checked at compile time.
	 */
	ArrayList offerHistoryList;
	ArrayList availableOffersList;
	
	public ArrayList getAvailableOffersList() {
		return availableOffersList;
	}
	public void setAvailableOffersList(ArrayList availableOffersList) {
		this.availableOffersList = availableOffersList;
	}
	public Offer getCurrentOffer() {
		return currentOffer;
	}
	public void setCurrentOffer(Offer currentOffer) {
		this.currentOffer = currentOffer;
	}
	public ArrayList getOfferHistoryList() {
		return offerHistoryList;
	}
	public void setOfferHistoryList(ArrayList offerHistoryList) {
		this.offerHistoryList = offerHistoryList;
	}
	
		
}
