/*
 * Remote client view of the VAS operations bean: it extends EJBObject, so each call crosses the
 * remote boundary and every method declares RemoteException. Lookups and service starts or stops
 * return VASOperationsResult, subscription calls return OperationResult, and a few checks return
 * String, boolean or int. Business methods also declare ToskaWsException; the field* methods
 * declare only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.VASServiceDetail;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.vas.KontorTransferLog;
import com.sysabex.toska.model.vas.VASOperationsResult;
import com.sysabex.toska.model.ws.Campaign;
import com.sysabex.toska.model.ws.CampaignOption;
import com.sysabex.toska.model.ws.Code;
import com.sysabex.toska.model.ws.VASService;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * This is VAS operation web service's remote interface.
 */
public interface WebServiceVasOperations extends EJBObject {
  /**
   * serviceData is a raw Vector, so no element type is checked at compile time and caller and bean
   * must agree on its contents; campaignId is a Campaign object, not a number.
   */
  public VASOperationsResult startBundledVASService(int serviceIndex, Vector serviceData,
      Campaign campaignId, int status, String msisdn) throws ToskaWsException, RemoteException;

  public VASOperationsResult updateVASService(VASService vasService, VASServiceDetail detail,
      int status, String msisdn) throws ToskaWsException, RemoteException;

  public VASOperationsResult getActiveBREServices(String msisdn) throws ToskaWsException,
      RemoteException;

  public String getActiveBREServiceList(String msisdn, String cat) throws ToskaWsException,
      RemoteException;

  public VASOperationsResult getAvailableServices(int serviceIndex, String msisdn, int siemensType,
      String connectivityType) throws ToskaWsException, RemoteException;

  public VASOperationsResult getServiceDetails(int serviceIndex, int step, String msisdn)
      throws ToskaWsException, RemoteException;

  public VASOperationsResult getServicesHistory(int serviceIndex, int step, String msisdn)
      throws ToskaWsException, RemoteException;

  /**
   * msisdn comes last here but first in getActiveVasServicesWithMsisdn, which adds a second String
   * msisdnAlternative; with two Strings there, swapped arguments still compile.
   */
  public VASOperationsResult getActiveVasServices(int serviceIndex, int orderNumber,
      int nonRecurrent, String msisdn) throws ToskaWsException, RemoteException;

  public VASOperationsResult getActiveServices(String msisdn, int resultSet, int set,
      String propertyFormat) throws ToskaWsException, RemoteException;

  public VASOperationsResult getActiveVasServicesWithMsisdn(String msisdn, int serviceIndex,
      int chunk, int nonRecurrent, String msisdnAlternative) throws ToskaWsException, RemoteException;

  public VASOperationsResult startVASService(int stopServiceCode, VASService vasService,
      Campaign campaignIndex, boolean startIndex, int oncesPage, String msisdn)
      throws ToskaWsException, RemoteException;

  /**
   * The subscription variants all start with msisdn but order the rest differently. For example,
   * startSubscription takes (msisdn, int, String, String, int), while this one takes (msisdn,
   * String, String, int, String, String, int), so each signature must be matched by hand.
   */
  public OperationResult startSubscriptionWithCallBack(String msisdn, String stepText,
      String portalInfo, int callBackText, String nextStepText, String stepCode,
      int easyUpdateOperation) throws ToskaWsException, RemoteException;

  /**
   * Same parameters as startSubscriptionWithCallBack plus a trailing String campaignId; here the
   * campaign is a String, whereas startBundledVASService and startVASService take a Campaign.
   */
  public OperationResult startSubscriptionWithCallBackWithCampaign(String msisdn, String stepText,
      String portalInfo, int callBackText, String nextStepText, String stepCode,
      int easyUpdateOperation, String campaignId) throws ToskaWsException, RemoteException;

  public OperationResult startSubscription(String msisdn, int easyUpdateOperation, String stepText,
      String nextStepText, int callBackText) throws ToskaWsException, RemoteException;

  /**
   * Extends startSubscription's parameter list with a trailing String responseCode.
   */
  public OperationResult startSubscriptionWithCampaign(String msisdn, int easyUpdateOperation,
      String stepText, String nextStepText, int callBackText, String responseCode)
      throws ToskaWsException, RemoteException;

  public OperationResult startSubscriptionWithoutControlWithPayer(String msisdn, String stepText,
      int callBackText, String nextStepText, String langSelText, int easyUpdateOperatio)
      throws ToskaWsException, RemoteException;

  public OperationResult startSubscriptionWithControlWithPayer(String msisdn, String stepText,
      int callBackText, String nextStepText, String definedTextOne, int definedTextTwo)
      throws ToskaWsException, RemoteException;

  public OperationResult startSubscriptionWithoutControlWithoutPayer(String msisdn,
      int easyUpdateOperation, String stepText, String nextStepText, int callBackText)
      throws ToskaWsException, RemoteException;

  public OperationResult startSubscriptionControlOnly(String msisdn, String stepText,
      int callBackText, String nextStepText, String langSelText, int easyUpdateOperation)
      throws ToskaWsException, RemoteException;

  /**
   * Takes String originText where startSubscriptionControlOnly takes int callBackText, and ends
   * with int definedTextTwo instead of int easyUpdateOperation.
   */
  public OperationResult startSubscriptionControlOnlyForOfferId(String msisdn, String stepText,
      String originText, String nextStepText, String definedTextOne, int definedTextTwo)
      throws ToskaWsException, RemoteException;

  /**
   * Has exactly the parameter types and order of startSubscription and
   * startSubscriptionWithoutControlWithoutPayer, so the compiler does not catch a call to the
   * wrong one of the three.
   */
  public OperationResult subscriptionControl(String msisdn, int easyUpdateOperation,
      String stepText, String nextStepText, int callBackText) throws ToskaWsException,
      RemoteException;

  public OperationResult stopSubscriptionWithCallBack(String msisdn, String motoReason,
      String portalInfo, int callBackText, String reasonDescription, int easyUpdateOperation)
      throws ToskaWsException, RemoteException;

  public OperationResult stopSubscriptionWithDeactivationFlagWithCallBack(String msisdn,
      String pinCode, String portalInfo, int callBackText, String nextStepText,
      String reactivationText, int easyUpdateOperation) throws ToskaWsException, RemoteException;

  public OperationResult stopSubscription(String msisdn, int easyUpdateOperation, String stepText,
      int callBackText) throws ToskaWsException, RemoteException;

  /**
   * Like stopSubscription with an extra String reactivationText before stepText; the two adjacent
   * Strings can be swapped without a compile error.
   */
  public OperationResult stopSubscriptionWithDeactivationFlag(String msisdn,
      int easyUpdateOperation, String reactivationText, String stepText, int callBackText)
      throws ToskaWsException, RemoteException;

  /**
   * Returns VASOperationsResult like startVASService rather than OperationResult; portalInfo is an
   * int here but a String in the callback subscription methods and checkLimitForIndividual.
   */
  public VASOperationsResult stopVASService(int serviceIndex, int optionSet, boolean option,
      int portalInfo, String msisdn) throws ToskaWsException, RemoteException;

  public VASOperationsResult getOtaPhonemodelConntypes(String subscriberId, int simId,
      String employeeId) throws ToskaWsException, RemoteException;

  /**
   * employeeId is an int here but a String in getOtaPhonemodelConntypes.
   */
  public String checkLimitForIndividual(int limitNumber, String msisdn, int type, String portalInfo,
      int employeeId) throws ToskaWsException, RemoteException;

  public VASOperationsResult logRead(String offerId, String confirmationStatus,
      String requestIdentifier, String additionalInfo, int errorCode, String methodName)
      throws ToskaWsException, RemoteException;

  public VASOperationsResult getAvailableCampaignOptions(int campaignId, String additionalMsisdnNo,
      int campaignOptionId, String campaignFilterId) throws ToskaWsException, RemoteException;

  public String FindStdServiceDetail(String msisdn, int oncesPage) throws ToskaWsException,
      RemoteException;

  /**
   * Takes the same (msisdn, vasCnfId) pair as findRelatedService; this one answers with a boolean,
   * that one with an int.
   */
  public boolean hasActiveService(String msisdn, int vasCnfId) throws ToskaWsException,
      RemoteException;

  public int findRelatedService(String msisdn, int vasCnfId) throws ToskaWsException,
      RemoteException;

  /**
   * Each field* method takes one model object and returns an int; none declares ToskaWsException,
   * unlike the business methods above.
   */
  public int fieldKontorTransferLog(KontorTransferLog t) throws RemoteException;

  public int fieldVASOperationsResult(VASOperationsResult v) throws RemoteException;

  public int fieldVASService(VASService v) throws RemoteException;

  public int fieldCampaign(Campaign c) throws RemoteException;

  public int fieldCode(Code c) throws RemoteException;

  public int fieldStatus(Status s) throws RemoteException;

  public int fieldCampaignOption(CampaignOption c) throws RemoteException;

  public int fieldVASServiceDetail(VASServiceDetail v) throws RemoteException;

  /**
   * The only method that also declares ToskaException; its three parameters are all Strings, so
   * their order is checked only by hand.
   */
  public int getServicesWithCategoryAndStatusCount(String actCategory, String statusCheck, String tkartCategory)
      throws ToskaWsException, ToskaException, RemoteException;
}
