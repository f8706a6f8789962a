/*
 * Remote interface over per-MSISDN Kumbara accounts: reading the account and its redemption rules,
 * crediting, debiting and transferring amounts, managing auto redemptions and fetching histories.
 * Every mutating call returns a KumbaraMessageClass, while the three history calls return raw
 * Lists with no declared element type. Most calls take a channel and a userID String, and the
 * order of those two differs between methods.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.callbonusaccount.KumbaraAutoRedemptionsClass;
import com.sysabex.toska.model.callbonusaccount.KumbaraMessageClass;
import com.sysabex.toska.model.callbonusaccount.KumbaraRedemptionRulesClass;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface CallBonusAccountOperations extends EJBObject {

  public KumbaraMessageClass getKumbaraAccount(java.lang.String MSISDN, java.lang.String channel) throws ToskaException, RemoteException;

  /**
   * Amount is an int here and in every other amount parameter, so values beyond int range cannot
   * be sent.
   */
  public KumbaraMessageClass copyMainToRedemption(java.lang.String MSISDN, int Amount, java.lang.String Reason, java.lang.String userID, java.lang.String channel) throws ToskaException, RemoteException;

  /**
   * Insert and update share one signature; deleteAutoRedemption and getAutoRedemption take only
   * the MSISDN and MktMsgType pair, with no pack or amount.
   */
  public KumbaraMessageClass insertAutoRedemption(java.lang.String MSISDN, int PackID, int Amount, java.lang.String MktMsgType, java.lang.String userID, java.lang.String channel) throws ToskaException, RemoteException;

  /**
   * Takes no userID, unlike insert and update.
   */
  public KumbaraMessageClass deleteAutoRedemption(java.lang.String MSISDN, java.lang.String MktMsgType, java.lang.String channel) throws ToskaException, RemoteException;

  public KumbaraMessageClass updateAutoRedemption(java.lang.String MSISDN, int PackID, int Amount, java.lang.String MktMsgType, java.lang.String userID, java.lang.String channel) throws ToskaException, RemoteException;

  public KumbaraRedemptionRulesClass getRedemptionRules(java.lang.String MSISDN, java.lang.String channel) throws ToskaException, RemoteException;

  public KumbaraAutoRedemptionsClass getAutoRedemption(java.lang.String MSISDN, java.lang.String MktMsgType, java.lang.String channel) throws ToskaException, RemoteException;

  /**
   * Channel precedes userID in the three history calls; results are raw Lists that callers must
   * cast.
   */
  public List getKumbaraAccountHistory(java.lang.String MSISDN, java.lang.String channel, java.lang.String userID) throws ToskaException, RemoteException;

  public List getRedemptionHistory(java.lang.String MSISDN, java.lang.String channel, java.lang.String userID) throws ToskaException, RemoteException;

  /**
   * Adds an int Limit after the MSISDN, channel, userID order of the two history calls above.
   */
  public List getKumbaraAndRedemptionWaitHistory(java.lang.String MSISDN, java.lang.String channel, java.lang.String userID, int Limit) throws ToskaException, RemoteException;

  /**
   * Returns a KumbaraMessageClass, not a boolean, despite the is prefix, and takes start and end
   * java.sql.Timestamp values.
   */
  public KumbaraMessageClass isWaitingForRedemptionReq(java.lang.String MSISDN, java.lang.String MktMsgType, java.sql.Timestamp startDate, java.sql.Timestamp endDate, java.lang.String userID, java.lang.String channel) throws ToskaException, RemoteException;

  public KumbaraMessageClass isSuccessRedemptionReq(java.lang.String MSISDN, java.lang.String MktMsgType, java.sql.Timestamp startDate, java.sql.Timestamp endDate, java.lang.String userID, java.lang.String channel) throws ToskaException, RemoteException;

  /**
   * Channel comes before userID in add, substract and transfer, the reverse of the earlier
   * mutating calls; both are Strings, so a swap compiles silently.
   */
  public KumbaraMessageClass addKumbaraAccount(java.lang.String MSISDN, java.lang.String Reason, java.lang.String MktMsgType, int Amount, int CampaignID, java.lang.String Channel, java.lang.String userID) throws ToskaException, RemoteException;

  public KumbaraMessageClass substractKumbaraAccount(java.lang.String MSISDN, java.lang.String Reason, java.lang.String MktMsgType, int Amount, int CampaignID, java.lang.String Channel, java.lang.String userID) throws ToskaException, RemoteException;

  /**
   * MSISDNFrom then MSISDNTo, both Strings, so argument order alone decides the direction of the
   * transfer.
   */
  public KumbaraMessageClass transferKumbaraAccount(java.lang.String MSISDNFrom, java.lang.String MSISDNTo, java.lang.String Reason, java.lang.String MktMsgType, int Amount, int CampaignID, java.lang.String Channel, java.lang.String userID) throws ToskaException, RemoteException;
}
