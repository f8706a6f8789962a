/*
 * Declares a large remote interface over value-added services and subscriptions. VAS methods keyed
 * by accountId return VASOperationsResult, while the subscription family keyed by msisdn returns
 * OperationResult. Many calls carry an int operationTime and a userName alongside their keys. All
 * of them declare RemoteException, and most add ToskaWsException; one method also adds
 * ToskaException. Eight field methods take a single model type and return an int.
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


public interface WebServiceVasOperations extends EJBObject {

    /**
     * The raw Vector gives no element type, so the compiler cannot check what is put in services;
     * caller and bean must agree on it.
     */
    public VASOperationsResult startBundledVASService(int accountId, Vector services, Campaign campaign, int operationTime, String userName) throws RemoteException, ToskaWsException;

    public VASOperationsResult updateVASService(VASService service, VASServiceDetail serviceDetail, int operationTime, String userName) throws RemoteException, ToskaWsException;

    /**
     * Returns the result object, while getActiveBREServiceList below returns a String and also
     * takes userName.
     */
    public VASOperationsResult getActiveBREServices(String msisdn) throws RemoteException, ToskaWsException;

    public String getActiveBREServiceList(String msisdn, String userName) throws RemoteException, ToskaWsException;

    /**
     * Category is a String here but an int in getActiveVasServicesWithMsisdn, so the two cannot
     * share one variable.
     */
    public VASOperationsResult getAvailableServices(int accountId, String category, int operationTime, String userName) throws RemoteException, ToskaWsException;

    /**
     * Has the same signature as getServicesHistory, so the method name alone decides whether
     * details or history come back.
     */
    public VASOperationsResult getServiceDetails(int accountId, int serviceId, String userName) throws RemoteException, ToskaWsException;

    public VASOperationsResult getServicesHistory(int accountId, int serviceId, String userName) throws RemoteException, ToskaWsException;

    /**
     * Keyed by accountId; getActiveServices below takes the same other arguments but is keyed by
     * msisdn.
     */
    public VASOperationsResult getActiveVasServices(int accountId, int info, int operationTime, String userName) throws RemoteException, ToskaWsException;

    public VASOperationsResult getActiveServices(String msisdn, int info, int operationTime, String userName) throws RemoteException, ToskaWsException;

    public VASOperationsResult getActiveVasServicesWithMsisdn(String msisdn, int category, int onlyChargedContracts, int operationTime, String userName) throws RemoteException, ToskaWsException;

    /**
     * bRecurrentUpdate is passed as is; stopVASService has a matching recurrentUpdate flag.
     */
    public VASOperationsResult startVASService(int accountId, VASService service, Campaign campaign, boolean bRecurrentUpdate, int operationTime, String userName) throws RemoteException, ToskaWsException;

    public OperationResult startSubscription(String msisdn, int serviceId, String appDefinedField, String comment, int operationTime) throws RemoteException, ToskaWsException;

    /**
     * The campaign is given as the String parameter campaing, unlike the Campaign object taken by
     * startVASService.
     */
    public OperationResult startSubscriptionWithCampaign(String msisdn, int accountId, String appDefinedField, String comment, int operationTime, String campaing) throws RemoteException, ToskaWsException;

    /**
     * serviceId is a String here and in the next method, while most subscription calls take it as
     * an int.
     */
    public OperationResult startSubscriptionControlOnly(String msisdn, String serviceId, int accountId, String appDefinedField, String comment, int operationTime) throws RemoteException, ToskaWsException;

    /**
     * renewalDate is a String, so its format is set by the bean, not by this signature.
     */
    public OperationResult startSubscriptionControlOnlyForOfferId(String msisdn, String serviceId, String appDefinedField, String comment, String renewalDate, int operationTime) throws RemoteException, ToskaWsException;

    public OperationResult subscriptionControl(String msisdn, int serviceId, String appDefinedField, String comment, int operationTime) throws RemoteException, ToskaWsException;

    /**
     * This method and the next share the same parameter list, so only the name chooses between the
     * with-control and without-control paths.
     */
    public OperationResult startSubscriptionWithoutControlWithPayer(String msisdn, String serviceCategory, int serviceId, String appDefinedField, String comment, int operationTime) throws RemoteException, ToskaWsException;

    public OperationResult startSubscriptionWithControlWithPayer(String msisdn, String serviceCategory, int serviceId, String appDefinedField, String comment, int operationTime) throws RemoteException, ToskaWsException;

    public OperationResult startSubscriptionWithoutControlWithoutPayer(String msisdn, int serviceId, String appDefinedField, String comment, int operationTime) throws RemoteException, ToskaWsException;

    public OperationResult startSubscriptionWithCallBack(String msisdn, String serviceCategory, String appDefinedField, int serviceId, String comment, String barInfo, int operationTime) throws RemoteException, ToskaWsException;

    /**
     * Same as startSubscriptionWithCallBack with a trailing campaignId String; eight arguments
     * select it.
     */
    public OperationResult startSubscriptionWithCallBackWithCampaign(String msisdn, String serviceCategory, String appDefinedField, int serviceId, String comment, String barInfo, int operationTime, String campaignId) throws RemoteException, ToskaWsException;

    public OperationResult stopSubscriptionWithDeactivationFlag(String msisdn, int serviceId, String deactivationFlag, String comment, int deactivationTime) throws RemoteException, ToskaWsException;

    /**
     * The sixth argument, named comment, is an int here, unlike the String comment in other calls.
     */
    public OperationResult stopSubscriptionWithCallBack(String msisdn, String serviceCategory, String appDefinedField, int serviceId, String barInfo, int comment) throws RemoteException, ToskaWsException;

    public OperationResult stopSubscriptionWithDeactivationFlagWithCallBack(String msisdn, String serviceCategory, String appDefinedField, int serviceId, String barInfo, String deactivationFlag, int refid) throws RemoteException, ToskaWsException;

    /**
     * Unlike the other stop methods, it takes no time argument, only msisdn, mainServiceId,
     * rechargeChannel and accountId.
     */
    public OperationResult stopSubscription(String msisdn, int mainServiceId, String rechargeChannel, int accountId) throws RemoteException, ToskaWsException;

    public VASOperationsResult stopVASService(int accountId, int serviceId, boolean recurrentUpdate, int operationTime, String userName) throws RemoteException, ToskaWsException;

    public VASOperationsResult getOtaPhonemodelConntypes(String msisdn, int categoryId, String currencyId) throws RemoteException, ToskaWsException;

    /**
     * Takes msisdn as an int, while other methods take it as a String, so callers must convert it
     * first.
     */
    public String checkLimitForIndividual(int vasId, String freeSmsTypeId, int msisdn, String type, int amount) throws RemoteException, ToskaWsException;
    public int getMimzaSubscriptionsByAttribute(String serviceCategory) throws ToskaWsException, RemoteException;
    /**
     * Dates are Strings and counter is an int; their format and limits are set by the bean.
     */
    public VASOperationsResult logRead(String msisdn, String vasId, String fromDate, String toDate, int counter, String password) throws ToskaWsException, RemoteException;

    /**
     * Takes the same arguments as getAvailableServices but returns campaign options.
     */
    public VASOperationsResult getAvailableCampaignOptions(int accountId, String category, int operationTime, String userName) throws ToskaWsException, RemoteException;

    public String FindStdServiceDetail(String basicServiceId, int vasServiceId) throws ToskaWsException, RemoteException;

    /**
     * hasActiveService and findRelatedService take vasId as a String with an int serviceId.
     */
    public boolean hasActiveService(String vasId, int serviceId) throws ToskaWsException, RemoteException;

    public int findRelatedService(String vasId, int serviceId) throws ToskaWsException, RemoteException;
    /**
     * Each field method takes one model object and returns an int, declaring only RemoteException.
     */
    public int fieldKontorTransferLog(KontorTransferLog kontor) throws RemoteException;
    public int fieldVASOperationsResult(VASOperationsResult result) throws RemoteException;
    public int fieldVASService(VASService service) throws RemoteException;
    public int fieldCampaign(Campaign campaign) throws RemoteException;
    public int fieldCode(Code code) throws RemoteException;
    public int fieldStatus(Status status) throws RemoteException;
    public int fieldCampaignOption(CampaignOption campaignOption) throws RemoteException;
    public int fieldVASServiceDetail(VASServiceDetail vasServiceDetail) throws RemoteException;
    /**
     * The only method here that also declares ToskaException, so callers must catch three checked
     * exceptions.
     */
    public int getServicesWithCategoryAndStatusCount(String vasId, String serviceCategory, String serviceStatus) throws RemoteException, ToskaException, ToskaWsException;
}
