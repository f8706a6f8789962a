package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.RatePlanDiscountedMsisdnGroup;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * The query methods take the msisdn as a String and return raw Vectors, which callers must cast.
 * updateRatePlanForOI takes a raw List of ratePlanFuoms and reports its outcome in an
 * OperationResult.
 */
public interface OptionInfrastructureOperations extends EJBObject
{
    /**
     * Option Infrastructure Rate Plan Change Request Method
     */
	OperationResult updateRatePlanForOI(UnifiedGSM unifiedGSM, int channelId, RatePlan ratePlan, int requestType, int effectiveType, List ratePlanFuoms, User user) 
		throws ToskaException, RemoteException;
    /**
     * Option Request Info Method
     */	
	Vector getOptionRequestInfo(String msisdn) 
		throws ToskaException, RemoteException;
    /**
     * Option History Log Info Method
     */	
	Vector getOptionSubscriptionHistory(String msisdn) 
		throws ToskaException, RemoteException;	
    /**
     * Option Subscription Log Status Method
     */	
	Vector getOptionLogStatus(String msisdn) 
		throws ToskaException, RemoteException;	
    /**
     * Option Subscription SmsBox Info Method
     */	
	Vector getOptionSmsInfo(String msisdn) 
		throws ToskaException, RemoteException;	
    /**
     * Current Discounted Number Method
     */	
	RatePlanDiscountedMsisdnGroup getCurrentDiscountedMsisdns(int groupId) 
		throws ToskaException, RemoteException;
    /**
     * Product Segment Dependent REquest Type 
     */			
	Vector getRequestTypes(int productId, int segmentId, int channelId)
		throws ToskaException, RemoteException;
	
}
