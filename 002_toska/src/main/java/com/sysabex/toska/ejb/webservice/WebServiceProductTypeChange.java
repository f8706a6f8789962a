/*
 * Remote EJB interface for changing product type for an msisdn and reading the change history,
 * both declaring ToskaWsException. It also has a void field method for ProductTypeChangeHistory
 * that declares only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.product.ProductTypeChangeHistory;
import com.sysabex.toska.model.product.ProductTypeChangeHistoryOperationResult;
import com.sysabex.toska.model.ucge.TransitionUcapiServiceRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceProductTypeChange extends EJBObject {
	
	/**
	 * Flag-like inputs such as isTSP and doNotOfferTariff are Strings, not booleans. The final
	 * argument is an array of TransitionUcapiServiceRequest.
	 */
	public OperationResult changeProductType(String msisdn, String isTSP, String screenCode, String subscriberType, String channel, String subSubscriberType, String agentCode, String description, String doNotOfferTariff, TransitionUcapiServiceRequest[] transitionUCAPIServiceList) throws ToskaWsException, RemoteException;

	public ProductTypeChangeHistoryOperationResult getProductTypeChangeHistory(String subscriberType, String msisdn) throws ToskaWsException, RemoteException;

	public void fieldProductTypeChangeHistory(ProductTypeChangeHistory productTypeChangeHistory)throws RemoteException;

}
