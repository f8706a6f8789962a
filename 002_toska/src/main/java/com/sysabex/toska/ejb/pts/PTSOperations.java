/*
 * Remote business view over prepaid subscriber accounts: customer data, PIN recharge, main and
 * dedicated account adjustments, payments, transfers, balance checks and voucher enquiry. Most
 * money operations come as a short form and a longer overload that adds a code, a transaction
 * timestamp string or a dealer name. Amounts are boxed Float, so a caller can pass null through
 * the interface. Every method declares ToskaException for business failures and RemoteException
 * because each call crosses the remote boundary.
 */
package com.sysabex.toska.ejb.pts;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.posi.VoucherInfo;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PTSOperations extends EJBObject{
	Account getCustomerData(String MSISDN, String channel) throws ToskaException, RemoteException;
    Float recharge(String MSISDN, String pin, String channel) throws ToskaException, RemoteException;
    /**
     * Differs from the three-argument recharge only by the extra dealer string.
     */
    Float recharge(String MSISDN, String pin, String channel, String dealer) throws ToskaException, RemoteException;
    
	void dedAccAdj(String MSISDN, Float amount, String ledgerType, String channel, String channelTrxId)
			  throws ToskaException, RemoteException;
	/**
	 * Longer form adds an adjustment code, the channel's transaction timestamp as a string and a
	 * dealer name.
	 */
	void dedAccAdj(String MSISDN, Float amount, String ledgerType, String adjCode, 
			   String channel, String channelTrxId, String channelTrxTimestamp, String dealerName)
			   throws ToskaException, RemoteException;
	
	void adjustment(String MSISDN, Float adjustmentAmount, String channel, String channelTrxId)
			   throws ToskaException, RemoteException;
	void adjustment(String MSISDN, Float adjustmentAmount, String adjustmentCode, 
			   String channel, String channelTrxId, String channelTrxTimestamp)
			   throws ToskaException, RemoteException;
	
	void payment(String fromMSISDN, Float paymentAmount, String channel, String channelTrxId)
			 throws ToskaException, RemoteException;
	/**
	 * Takes both paymentChannel and channel as strings; the compiler cannot tell them apart, so
	 * swapping them goes unnoticed until run time.
	 */
	void payment(String fromMSISDN, Float paymentAmount, String paymentChannel, 
			   String channel, String channelTrxId, String channelTrxTimestamp)
			   throws ToskaException, RemoteException;
	
	Float checkBalance(String MSISDN) throws ToskaException, RemoteException;
	
	/**
	 * Returns an array of results rather than one value, so callers must handle several entries or
	 * none.
	 */
	RemainingDataSizeResult [] checkAccumulatorBalance(String MSISDN) throws ToskaException, RemoteException;
		
	/**
	 * fromMSISDN and toMSISDN share a type, so argument order alone fixes which account is debited
	 * in the call.
	 */
	void transfer(String fromMSISDN, String toMSISDN, Float transferAmount, String channel)
			 throws ToskaException, RemoteException;
	
	void transferWithCardGroup(String fromMSISDN, String toMSISDN, Float transferAmount, String channel, String cardGroup)
			 throws ToskaException, RemoteException;		
	
    /**
     * The online variants take one OtherSubsRequest carrying all inputs instead of separate
     * parameters.
     */
    void onlineAdjustment(OtherSubsRequest request) throws ToskaException, RemoteException;
    
    void onlineTransfer(OtherSubsRequest request) throws ToskaException, RemoteException;

    void onlineDedicatedAdjustment(OtherSubsRequest request) throws ToskaException, RemoteException;
    
    VoucherInfo voucherEnquiry(String channel)
    	throws ToskaException, RemoteException;

	/**
	 * Adds to onlineAdjustment a reason code id, an external reason code and a supervisor range
	 * given as two Long bounds.
	 */
	void onlineAdjustmentWithSupervisorApprove(OtherSubsRequest request,
			Long reasonCodeId, String externalReasonCode,
			Long supervisorRangeFrom, Long supervisorRangeEnd)
		throws ToskaException, RemoteException;

	/**
	 * Reason code id and customer id are boxed Long, so either may arrive as null.
	 */
	void onlineAdjustmentWitnReasonCode(OtherSubsRequest request,
			Long reasonCodeId, Long customerId) throws ToskaException,
			RemoteException;
	
	/**
	 * Takes the same MSISDN-and-channel pair as getCustomerData.
	 */
	String getHrnNumber(String MSISDN, String channel)
			throws ToskaException, RemoteException; 
}
