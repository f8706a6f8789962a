/*
 * Remote EJB interface for campaign lookup, account info and subscription checks and changes keyed
 * by MSISDN; clients get it from MilIntegrationHome.create(), and every method can throw
 * ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.MilAccount;
import com.sysabex.toska.model.MilCampaign;
import com.sysabex.toska.model.MilSubscription;
import com.sysabex.toska.model.Status;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MilIntegration extends EJBObject {
    public MilCampaign getMilCampaign(int pCampaignId) throws ToskaException, RemoteException;

    /**
     * This overload is keyed by MSISDN and application and returns a Status, while the campaign
     * and product overload below returns a boolean.
     */
    public Status isSubscriber(String pMsisdn, String pApp) throws ToskaException,
            RemoteException;
    
    public MilAccount getAccountInfo(String pMsisdn) throws ToskaException,
            RemoteException;

    public void subscribe(MilSubscription pSubscription) throws ToskaException,
            RemoteException;
    
    public boolean isSubscriber(String pMsisdn, Long pCampaignId, String pProductId) throws ToskaException,
    RemoteException;
    
    /**
     * Uses the same MSISDN, campaign and product key as the boolean isSubscriber.
     */
    public MilSubscription getSubscriptionInfo(String pMsisdn, Long pCampaignId, String pProductId) throws ToskaException,
    RemoteException;
    
    public void updateSubscription(MilSubscription pSubscription) throws ToskaException,
    RemoteException;
    
    public void cancelSubscription(MilSubscription pSubscription) throws ToskaException,
    RemoteException;
}
