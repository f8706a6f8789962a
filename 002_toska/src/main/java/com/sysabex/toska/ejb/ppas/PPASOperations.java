/*
 * Remote interface covering subscriber operations such as disconnection, recharge and
 * dedicated-account adjustment, along with record insert/update/delete, history reads, user status
 * and blocking checks, and summary and detail reports by user, location and channel. Every call
 * goes through RMI, so each argument (SQLGenerator, OtherSubsRequest, Account, Date, arrays and
 * lists) travels as a serialized copy and must be serializable. Results come back as raw List, Map
 * or Vector, model objects, or Strings. Several operations are overloaded: recordInsert has three
 * forms, while recordUpdate and readHistory have two each.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.ppas.DisconnectionReason;
import com.sysabex.toska.model.ppas.ManuelTicklerValue;
import com.sysabex.toska.model.ppas.PPASTickler;
import com.sysabex.toska.model.ppas.SummaryReport;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.report.SQLGenerator;
import com.sysabex.vsip.message.OKKRechargeMessageClass;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface PPASOperations extends EJBObject {

  public List getOldCustomerInfo(String msisdn) throws ToskaException,
      RemoteException;

  /**
   * The SQLGenerator argument is serialized and sent to the bean, so it must be serializable, and
   * changes made to it on the server side do not come back to the caller.
   */
  public List generateReport(SQLGenerator sqlGenerator) throws ToskaException,
      RemoteException;

  public DisconnectionReason getDisconnectionReasonTree() throws ToskaException,
      RemoteException;

  public List getDisconnectionReasonList() throws ToskaException,
      RemoteException;

  public Map getDisconnectionReasonMap() throws ToskaException,
      RemoteException;

  public List getDedicatedAccountAndCampaignInfo() throws ToskaException,
      RemoteException;

  public List getDedicatedAccountAndCampaignInfoForAllChannels() throws
      ToskaException, RemoteException;

  /**
   * Declares the broad checked Exception rather than ToskaException, so a caller has to catch
   * Exception itself.
   */
  public int getDedicatedInfoConfirmationCount(String msisdn,
                                               String customerIdNumber) throws
      Exception, RemoteException;

  public void disconnectSubscriber(OtherSubsRequest otherSubsRequest,
                                   String userName) throws ToskaException,
      RemoteException;

  /**
   * Returns a boxed Float, so callers that unbox the amount must allow for null.
   */
  public Float recharge(OtherSubsRequest otherSubsRequest, String userName,
                        String channel) throws ToskaException,
      RemoteException;

  public void dedAccAdj(OtherSubsRequest otherSubsRequest, String userName) throws
      ToskaException, RemoteException;

  public List getBonusDetail(String msisdn) throws ToskaException,
      RemoteException;

  /**
   * The int array is copied across RMI, so the bean cannot change the caller's array.
   */
  public Map getPromotionsInfoMap(String msisdn, int[] promotionIds) throws
      ToskaException, RemoteException;

  public void recordInsert(OtherSubsRequest otherSubsRequest) throws
      ToskaException, RemoteException;

  /**
   * Overloaded by the next method. This form identifies the change by an msisdn, while the other
   * takes two raw ArrayLists whose element types the signature leaves open.
   */
  public void recordUpdate(String msisdn, long updatedRecordId) throws
      ToskaException, RemoteException;

  public void recordUpdate(ArrayList paramOrder, ArrayList valueOrder,
                           long updatedRecordId) throws ToskaException,
      RemoteException;

  public void recordUpdateVas(String msisdn, long updatedRecordId) throws
      ToskaException, RemoteException;

  public void recordDelete(long updatedRecordId) throws ToskaException,
      RemoteException;

  /**
   * Of the three recordInsert overloads, this one adds a recordObjectId, and the next also adds a
   * userName; Java chooses among them by argument count and types.
   */
  public void recordInsert(OtherSubsRequest otherSubsRequest,
                           long recordObjectId) throws ToskaException,
      RemoteException;

  public void recordInsert(OtherSubsRequest otherSubsRequest,
                           long recordObjectId, String userName) throws
      ToskaException, RemoteException;

  public List generateReportForUser(String pStartDate, String pEndDate,
                                    String pChannelg, String pUserId,
                                    int overallTime) throws
      ToskaException, RemoteException;

  public List generateReportForLocation(String pStartDate, String pEndDate,
                                        String pUserLocation,
                                        String pChannelg, String userId,
                                        int overallTime) throws ToskaException,
      RemoteException;

  public SummaryReport generateFullSumReport(String pStartDate, String pEndDate,
                                             String pChannelg) throws
      ToskaException, RemoteException;

  public SummaryReport generateSumReportForLocation(String pStartDate,
      String pEndDate, String pUserLocation, String pChannelg,
      String pUserId) throws ToskaException,
      RemoteException;

  public SummaryReport generateSumReportForUser(String pStartDate,
                                                String pEndDate,
                                                String pChannelg,
                                                String pUserId) throws
      ToskaException, RemoteException;

  /**
   * The four-argument overload below narrows the same read with java.util.Date bounds.
   */
  public List readHistory(String msisdn, String userName) throws ToskaException,
      RemoteException;

  public List readHistory(String formatteMsisdn, String userName,
                          Date sdstartDate, Date sdEndDate) throws
      ToskaException, RemoteException;

  public void checkUserStatus(String userName, String pMsisdn, String pStatus) throws
      ToskaException, RemoteException;

  public List generateFullReport(String pStartDate, String pEndDate,
                                 String pChannelg, int overallTime) throws ToskaException,
      RemoteException;

  public List getMsisdnHistory(String formatteMsisdn, String userName,
                               Account account) throws ToskaException,
      RemoteException;

  public Map findByNothing() throws ToskaException, RemoteException;

  public ManuelTicklerValue updateManuelTickler(ManuelTicklerValue
                                                manuelTicklerValue) throws
      ToskaException, RemoteException;

  public PPASTickler getPPASCloningTickler(String msisdn) throws
      ToskaException, RemoteException;

  /**
   * Returns the next value as a String, not a number, so callers that need arithmetic must parse
   * it.
   */
  public String nextValueOfREQ_SEQ() throws ToskaException, RemoteException;

  public Vector getMarketDefValues() throws ToskaException, RemoteException;

  public List getDAAHistory(String formatteMsisdn, String userName) throws
      ToskaException, RemoteException;

  /**
   * Returns an int status, while getUserStatusForDedAccAdj below returns a raw Map for the same
   * msisdn and user pair.
   */
  public int checkUserStatusForDedAccAdj(String formatteMsisdn, String userName,
                                         String status, List accountList) throws
      ToskaException, RemoteException;

  public Map getUserStatusForDedAccAdj(String formatteMsisdn, String userName) throws
      ToskaException, RemoteException;

  public void updateUserStatusDetail(String formatteMsisdn, String pReasonCode) throws
      ToskaException, RemoteException;

  public void unBlockUser(String formatteMsisdn, String userName) throws
      ToskaException, RemoteException;

  public List getBlockedUsers() throws ToskaException, RemoteException;

  public Map getBlockReasonDescriptions() throws ToskaException,
      RemoteException;

  /**
   * Takes kendiNo as an int, whereas unreadableCardRecharge below takes kendiNo as a String, so
   * callers convert between the two.
   */
  public String checkUserStatusForUnReadableCard(String userName,
                                                 int kendiNo,
                                                 String userNameOfApprove,
                                                 String adjType) throws
      ToskaException, RemoteException;

  public int unreadableCardRecharge(String userName, String kendiNo) throws
      ToskaException, RemoteException;

  /**
   * Returns an OKKRechargeMessageClass from the vsip message package, which must be serializable
   * to cross RMI.
   */
  public OKKRechargeMessageClass getEntireHRN(String msisdn, int batchNo,
                                              String userName,
                                              String channel) throws
      ToskaException, RemoteException;

  public List getTransferHistory(String msisdn, String sDate, String eDate,
                                 String cardType, String userName) throws
      ToskaException, RemoteException;

  public List readAccumulatorListForPTSQuery(String msisdn) throws
      ToskaException, RemoteException;

  /**
   * Mixes primitive long ids with a String currency and a Date, and returns the end date as a
   * String rather than a Date.
   */
  public String getPrepaidPaketEndDate(long subcScriberID, long packageId,
                                       String currency, Date cycStartDate) throws
      ToskaException, RemoteException;

  public List getAccumulatorDetails(String msisdn) throws ToskaException,
      RemoteException;

  public String checkUserStatusForDedAccAdjLimit(String userName, String msisdn,
                                                 String adjType) throws
      ToskaException, RemoteException;

  /**
   * Adds a reason id, a user id and an int approvedFromUsage to the recordInsert inputs.
   */
  public void recordInsertWithReason(OtherSubsRequest otherSubsRequest,
                                     long recordObjectId, long reasonID,
                                     long userId, int approvedFromUsage) throws
      ToskaException, RemoteException;

  /**
   * Same inputs as the ArrayList form of recordUpdate, plus the userName of the caller.
   */
  public void recordUpdateWithReason(ArrayList paramOrder, ArrayList valueOrder,
                                     long updatedRecordId, String userName) throws
      ToskaException, RemoteException;

}
