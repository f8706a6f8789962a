/*
 * Remote business interface of a session bean that answers subscriber queries keyed by an MSISDN
 * String: GPRS package data, offer and subscription retrieval that also take an AbmLogin, a
 * subscription information list, and an end date lookup. Clients get a stub from
 * TangoVasRatingGPRSQueryHome.create(). Every method declares ToskaException for application
 * failures and RemoteException for transport failures.
 */
package com.sysabex.toska.ejb.core;

import com.ericsson.abm.subscription.model.AbmLogin;
import com.ericsson.abm.subscription.model.OfferRetrieveResult;
import com.ericsson.abm.subscription.model.SubscriptionRetrieveResult;
import com.sysabex.toska.model.SubscriptionInformation;

import javax.ejb.EJBObject;

public interface TangoVasRatingGPRSQuery extends EJBObject {
    /**
     * Returns a raw List, so the compiler does not check element types and callers must cast each
     * element.
     */
    public abstract java.util.List queryGPRSPackageInformation(
            java.lang.String msisdn) throws com.sysabex.toska.exception.ToskaException,
            java.rmi.RemoteException;

    public abstract OfferRetrieveResult retrieveOfferFromVRC(
            java.lang.String msisdn, AbmLogin login)
            throws com.sysabex.toska.exception.ToskaException,
            java.rmi.RemoteException;

    public abstract SubscriptionRetrieveResult retrieveSubscription(
            java.lang.String msisdn, SubscriptionInformation aSubInfo,
            AbmLogin login) throws com.sysabex.toska.exception.ToskaException,
            java.rmi.RemoteException;

    public abstract java.util.List retrieveSubscriptionInfoList()
            throws com.sysabex.toska.exception.ToskaException,
            java.rmi.RemoteException;

    /**
     * The end date comes back as a String rather than a Date, so any date handling is left to the
     * caller.
     */
    public abstract java.lang.String getAAEndDate(java.lang.String msisdn, int parentOfferId, int serviceTypeId) 
    		throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
}
