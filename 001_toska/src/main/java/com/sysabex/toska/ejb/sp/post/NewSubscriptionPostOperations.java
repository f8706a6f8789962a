/*
 * Declares the remote EJB view of new-subscription work: clients insert, update, reject and fetch
 * a NewSubsRequestPost, read subscription status, and check postal, street and
 * sales-representative codes. Because it extends EJBObject, every call crosses the container and
 * may throw RemoteException alongside the application's ToskaException.
 */
package com.sysabex.toska.ejb.sp.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequestPost;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface NewSubscriptionPostOperations extends EJBObject {

    boolean insertNewSubscription(NewSubsRequestPost nsrp) throws ToskaException, RemoteException;

    public boolean updateNewSubscription(NewSubsRequestPost nsrp) throws ToskaException, RemoteException;

    public boolean rejectNewSubscription(NewSubsRequestPost nsrp) throws ToskaException, RemoteException;

    void updateFakeBlackList(GSM gsm) throws ToskaException, RemoteException;

    /**
     * The ArrayList results here and below are untyped, so callers must cast their elements.
     */
    public ArrayList getNewSubscription(NewSubsRequestPost nsrp) throws ToskaException, RemoteException;

    ArrayList getSubscriptionStatus(User user, int dcNo) throws ToskaException, RemoteException;

    /**
     * Vergi muafiyet nedenlerini listeler.
     */
    ArrayList getTaxExemptReasons() throws ToskaException, RemoteException;
    /**
     * Takes the postal code and street code together, so both are checked as one pair in a single
     * call.
     */
    boolean checkZipCode(String postCode, String streetCode) throws ToskaException, RemoteException;

    boolean checkSalesRepCode(String salesRepCode) throws ToskaException, RemoteException;

    public String readEntUserInfo(long requestId) throws ToskaException, RemoteException;

    String readSubscriptionStatus(String ssn) throws ToskaException, RemoteException;

}
