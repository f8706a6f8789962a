package com.sysabex.toska.ejb.sp.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequestPost;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * Remote interface for NewSubscriptionPostOperations.
 */
public interface NewSubscriptionPostOperations extends EJBObject {
   /**
    * Checks the given request and inserts it into the system as a new postpaid
    * subscription.
    */
   boolean insertNewSubscription(NewSubsRequestPost list)
     throws ToskaException, RemoteException;
   /**
    * Updates the given postpaid subscription request.
    */
   boolean updateNewSubscription(NewSubsRequestPost list)
     throws ToskaException, RemoteException;
   /**
    * Rejects the given postpaid subscription request.
    */
   boolean rejectNewSubscription(NewSubsRequestPost list)
     throws ToskaException, RemoteException;
   /**
    * Updates the GSM in the fake black list.
    */
   void updateFakeBlackList(GSM gsm)
     throws ToskaException, RemoteException;
   /**
    * Reads the previously inserted postpaid contract information and returns.
    */
   ArrayList getNewSubscription(NewSubsRequestPost list)
     throws ToskaException, RemoteException;
   /**
    * Reads the requests of the given status type and returns them back.
    */
   ArrayList getSubscriptionStatus(User user, int statustype)
     throws ToskaException, RemoteException;
   /**
    * Checks the zip code against cityokc; a false result is a normal answer, while a
    * ToskaException means the check itself failed.
    */
   boolean checkZipCode(String zipcode, String cityokc)
     throws ToskaException, RemoteException;
   /**
    * A false result means the code is not accepted, and a ToskaException means the check could not
    * run.
    */
   boolean checkSalesRepCode(String salesrepcode)
     throws ToskaException, RemoteException;
   /**
    * callid is a long here, while the quintus interfaces pass int call IDs, so the value must not
    * be narrowed when bridging the two.
    */
   String readEntUserInfo(long callid)
     throws ToskaException, RemoteException;
   /**
    * The status comes back as a String, unlike the boolean answer of isNewSubscriptionInProgress
    * below.
    */
   String readSubscriptionStatus(String msisdn)
     throws ToskaException, RemoteException;
   /**
    * Checks for pending postpaid contracts for the given MSISDN.
    */
   boolean isNewSubscriptionInProgress(String msisdn)
     throws ToskaException, RemoteException;
   /**
    * Reads tax exempt reason information.
    */
   ArrayList getTaxExemptReasons()
     throws ToskaException, RemoteException;
}
