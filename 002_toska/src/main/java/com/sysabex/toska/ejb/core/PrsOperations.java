/*
 * Remote EJB business interface for PRS work on a subscriber number: reading status and history,
 * switching PRS on or off by reason and pack code, turning it off together with service
 * deactivation, reading subscriptions, and querying tsrvperm rows by one number, by many numbers
 * or by an ncst. The List and HashMap results are raw types with no declared element type, so
 * every caller must cast what it reads out of them.
 */
package com.sysabex.toska.ejb.core;

import bo.ralvetro.com.synch.getSubscriptionsByCategory.types.Response;
import bo.ralvetro.com.synch.setSubscriptionsByCategory.types.Request;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface PrsOperations extends EJBObject {

  public List getPrsStatus(String msisdn, String user) throws ToskaException, RemoteException;

  public List getPrsHist(String msisdn) throws ToskaException, RemoteException;

  /**
   * setPrsOn and setPrsOff take the same five arguments in the same order, and both report through
   * OperationResult.
   */
  public OperationResult setPrsOn(int reasonCode, String msisdn, int packCode, String userName,
                                  String group) throws ToskaException, RemoteException;

  public OperationResult setPrsOff(int reasonCode, String msisdn, int packCode, String userName,
                                   String group) throws ToskaException, RemoteException;

  public OperationResult setPrsOffWithServiceDeactivation(String msisdn, String cip, String optionType, String parameter, String channelId, String userId)
                                            throws ToskaException, RemoteException;

  /**
   * This overload takes the setSubscriptionsByCategory Request type, while getPrsSubscriptions
   * returns the getSubscriptionsByCategory Response type, so the two are distinct classes.
   */
  public OperationResult setPrsOffWithServiceDeactivation(Request request)
      throws ToskaException, RemoteException;

  public Response getPrsSubscriptions(String msisdn, String serviceTypeGroupId, String userName, String channelId) throws ToskaException, RemoteException;

  public HashMap queryTsrvpermForMsisdn (String msisdn, int prod_id) throws ToskaException, RemoteException;

  public List queryTsrvpermForMultipleMsisdn (String[] msisdns, int prod_id) throws ToskaException, RemoteException;

  public List queryTsrvpermForNcst (long ncst, int prod_id) throws ToskaException, RemoteException;

}
