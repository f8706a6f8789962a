/*
 * Remote EJB interface reached by looking up VasOperationsHome under VasOperationsEJB and calling
 * create(); every method declares RemoteException for transport failures. The methods fall into
 * groups: start, update and stop calls taking model objects and a User; subscription start and
 * stop calls keyed by mobile number and service ids that return an OperationResult; and lookups
 * returning raw Vector, List or HashMap collections whose element types are not declared here.
 * Many lookups come in pairs, a collection method and an int-returning method with the same
 * parameters.
 */
package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VASService;
import com.sysabex.toska.model.VASServiceDetail;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface VasOperations extends EJBObject {

    /**
     * vasPacket is a raw Vector, so the compiler does not check its element type; the annotation
     * only silences that warning, and the implementation decides what each element must be.
     */
    @SuppressWarnings("rawtypes")
    public int startBundledVASService(Contractable contractable, Vector vasPacket, Campaign campaign, User userInfo) throws ToskaException, java.rmi.RemoteException;

    public void updateVASService(VASService vasService, VASServiceDetail vasDetail, User userInfo) throws ToskaException, java.rmi.RemoteException;

    /**
     * Same as the three-argument form with a leading GSM; both return void, so a failure surfaces
     * only as ToskaException or RemoteException.
     */
    public void updateVASService(GSM gsm, VASService vasService, VASServiceDetail vasDetail, User userInfo) throws ToskaException, java.rmi.RemoteException;

    /**
     * Raw Vector result: elements come back as Object and the caller must cast them. The
     * four-argument overload inserts an int limitType and a Campaign between the contractable and
     * the user.
     */
    @SuppressWarnings("rawtypes")
    public Vector getActiveServices(Contractable contractable, User userInfo) throws ToskaException, RemoteException;

    /**
     * Returns a raw List rather than the Vector most lookups here use.
     */
    @SuppressWarnings("rawtypes")
    public List getActiveBomServices(Contractable contractable, User userInfo) throws ToskaException, RemoteException;

    /**
     * Keyed only by an msisdn string, with no User, unlike the Contractable-based lookups around
     * it.
     */
    @SuppressWarnings("rawtypes")
    public Vector getActiveBREServices(String msisdn) throws ToskaException, RemoteException;

    @SuppressWarnings("rawtypes")
    public Vector getActiveServices(Contractable contractable, int limitType, Campaign campaign, User userInfo) throws ToskaException, RemoteException;

    /**
     * Same shape as the four-argument getActiveServices but without the Campaign.
     */
    @SuppressWarnings("rawtypes")
    public Vector getActiveVasServices(Contractable contractable, int limitType, User userInfo) throws ToskaException, RemoteException;

    /**
     * Single-service counterpart of startBundledVASService: one VASService instead of a Vector,
     * also returning an int.
     */
    public int startVASService(Contractable contractable, VASService vas, User userInfo) throws ToskaException, java.rmi.RemoteException;

    //VAS NIF operations

    public OperationResult startSubscriptionWithCallBack(String mobileNumber, String vasCode, String callback, int vasId, String customerId, String subscriptionInfo, int serviceId) throws ToskaException, RemoteException;

    /**
     * Argument order differs from startSubscriptionWithCallBack: vasId precedes vasCode and
     * subscriptionInfo comes last. customerId and subscriptionInfo are both String, so swapping
     * them compiles silently.
     */
    public OperationResult startSubscriptionWithParameter(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId, String subscriptionInfo) throws ToskaException, RemoteException;

    /**
     * Same parameters as startSubscriptionWithCallBack plus a trailing campaignCode.
     */
    public OperationResult startSubscriptionWithCallBackWithCampaign(String mobileNumber, String vasCode, String callback, int vasId, String customerId,
            String subscriptionInfo, int serviceId, String campaignCode) throws ToskaException, RemoteException;

    /**
     * Base form; startSubscriptionWithCampaign has these five parameters plus campaignCode.
     */
    public OperationResult startSubscription(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId) throws ToskaException, RemoteException;

    public OperationResult startSubscriptionWithCampaign(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId,
            String campaignCode) throws ToskaException, RemoteException;

    /**
     * The payer variants put customerId before vasCode, while startSubscription and
     * startSubscriptionWithoutControlWithoutPayer take vasCode first; both are String, so a
     * misordered call compiles.
     */
    public OperationResult startSubscriptionWithoutControlWithPayer(String mobileNumber, String payerMsisdn, int vasId, String customerId, String vasCode,
            int serviceId) throws ToskaException, RemoteException;

    /**
     * Same parameter list and order as startSubscriptionWithoutControlWithPayer; at the signature
     * level the two differ only by name.
     */
    public OperationResult startSubscriptionWithControlWithPayer(String mobileNumber, String payerMsisdn, int vasId, String customerId, String vasCode, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Same parameter list and order as startSubscription.
     */
    public OperationResult startSubscriptionWithoutControlWithoutPayer(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Also shares startSubscription's parameter list and order exactly.
     */
    public OperationResult subscriptionControl(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Takes payerMsisdn second like the payer variants, but puts vasCode before customerId, unlike
     * them.
     */
    public OperationResult startSubscriptionControlOnly(String mobileNumber, String payerMsisdn, int vasId, String vasCode, String customerId, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Takes operationCode and channelCode instead of the mobileNumber, vasId and vasCode the other
     * subscription calls use.
     */
    public OperationResult startSubscriptionControlOnlyForOfferId(String operationCode, String channelCode, String customerId, String subscriptionInfo, String customerInfo, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Adds a trailing campaignCode to the six-argument form.
     */
    public OperationResult startSubscriptionControlOnlyForOfferId(String operationCode, String channelCode, String customerId, String subscriptionInfo, String customerInfo, int serviceId, String campaignCode)
            throws ToskaException, RemoteException;

    /**
     * Orders vasCode, callback, vasId as startSubscriptionWithCallBack does.
     */
    public OperationResult stopSubscriptionWithCallBack(String mobileNumber, String vasCode, String callback, int vasId, String customerId, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Inserts a String flag between vasId and customerId; flag and customerId are both String, so
     * misordering them compiles.
     */
    public OperationResult stopSubscriptionWithDeactivationFlagWithCallBack(String mobileNumber, String vasCode, String callback, int vasId, String flag, String customerId, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Takes no customerId, unlike the stop variants with a callback.
     */
    public OperationResult stopSubscription(String mobileNumber, int vasId, String vasCode, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Adds a String flag between vasCode and serviceId.
     */
    public OperationResult stopSubscriptionWithDeactivationFlag(String mobileNumber, int vasId, String vasCode, String flag, int serviceId)
            throws ToskaException, RemoteException;

    /**
     * Returns void, while stopCheckVASService takes the same arguments minus the GSM and returns a
     * String.
     */
    public void stopVASService(GSM gsm, VASService vasService, Reason reason, User userInfo) throws ToskaException, java.rmi.RemoteException;

    public String stopCheckVASService(VASService vasService, Reason reason, User userInfo) throws ToskaException, java.rmi.RemoteException;

    /**
     * Takes the message parts as a String array plus two Dates and reports its outcome as a
     * boolean, not the OperationResult the subscription calls return.
     */
    public boolean sendConcatSms(String sender, String msisdn, String[] messages, Date conStart, Date conEnd, User userInfo) throws ToskaException, RemoteException;

    /**
     * Keyed by an IMEI code string and a User; returns a raw List.
     */
    @SuppressWarnings("rawtypes")
    public List getOtaPhonemodelConntypes(String imeiCode, User useInfo) throws ToskaException, RemoteException;

    @SuppressWarnings("rawtypes")
    public Vector getAvailableCampaigns(Contractable contractable, User userInfo) throws ToskaException, RemoteException;

    /**
     * Takes a single Campaign rather than a Contractable.
     */
    @SuppressWarnings("rawtypes")
    public Vector getAvailableCampaignOptions(Campaign campaign, User userInfo) throws ToskaException, RemoteException;

    /**
     * The final modifiers here have no effect in an interface; an implementing method may declare
     * its parameters without final.
     */
    @SuppressWarnings("rawtypes")
    public List logRead(final String msisdn, final Date startDate, final Date finishDate, final String operationCode, final User userInfo) throws ToskaException, RemoteException;

    /**
     * Keyed by one VASService and the User, not by a Contractable.
     */
    public Vector getServiceDetails(final VASService vasService, final User user) throws ToskaException, RemoteException;

    public Vector getAvailableServices(Contractable contractable, User user) throws ToskaException, RemoteException;

    public List getAvailableCatalogs(Contractable contractable, User user) throws ToskaException, RemoteException;

    /**
     * Inserts an int catalogCategoryLimitType before the user;
     * getAvailableServicesForCategoryWithPayer adds a String amount as well.
     */
    public Vector getAvailableServicesForCategory(Contractable contractable, int catalogCategoryLimitType, User user) throws ToskaException, RemoteException;

    @SuppressWarnings("rawtypes")
    public Vector getServicesHistory(Contractable contractable, User user) throws ToskaException, RemoteException;

    /**
     * Takes two int keys and returns a raw HashMap, so key and value types go unchecked.
     */
    @SuppressWarnings("rawtypes")
    public HashMap getCHValues(int chId, int vasChannel) throws ToskaException, java.rmi.RemoteException;

    /**
     * Takes cycleStartDate as a long and validity as an int, and returns the end date as a String,
     * not a Date.
     */
    public String getEndDate(long cycleStartDate, int validity) throws java.rmi.RemoteException, ToskaException;

    /**
     * findRelatedService returns int while FindStdService, taking the same two arguments, returns
     * long.
     */
    public int findRelatedService(String msisdn, final VASService vasService) throws java.rmi.RemoteException, ToskaException;

    public long FindStdService(String msisdn, VASService vasService) throws java.rmi.RemoteException, ToskaException;

    public String getServiceWithDetail(String msisdn, final int serviceId) throws ToskaException, RemoteException;

    /**
     * Paired with getCatalogsForCategoryCount, which takes the same argument and returns an int;
     * the later ...Count methods follow this pattern with their partner's parameters.
     */
    public Vector getCatalogsForCategory(final int category) throws ToskaException, RemoteException;

    public int getCatalogsForCategoryCount(final int category) throws ToskaException, RemoteException;

    public Vector getCatalogsForCategoryWithChannel(final int category, final int channel) throws ToskaException, RemoteException;

    /**
     * Takes msisdn first, while the three-argument getCatalogsForCategoryWithChannel takes it
     * last; both carry the same three values.
     */
    public Vector getCatalogsForCategoryWithChannelByMsisdn(String msisdn, final int category, final int channel) throws ToskaException, RemoteException;

    /**
     * Differs from the two-argument overload only by a trailing msisdn.
     */
    public Vector getCatalogsForCategoryWithChannel(final int category, final int channel, final String msisdn) throws ToskaException, RemoteException;

    public int getCatalogsForCategoryWithChannelCount(final int category, final int channel) throws ToskaException, RemoteException;

    /**
     * These service lookups take their date bounds as Strings, not Dates, so the interface fixes
     * no date format.
     */
    public Vector getServicesWithCategory(String msisdn, String beginDate) throws ToskaException, RemoteException;

    public int getServicesWithCategoryCount(String msisdn, String beginDate) throws ToskaException, RemoteException;

    public Vector getServicesWithCategoryWithEndDate(String msisdn, String beginDate) throws ToskaException, RemoteException;

    public int getServicesWithCategoryWithEndDateCount(String msisdn, String beginDate) throws ToskaException, RemoteException;

    public Vector getServicesWithStatus(String msisdn, String beginDate) throws ToskaException, RemoteException;

    public int getServicesWithStatusCount(String msisdn, String beginDate) throws ToskaException, RemoteException;

    /**
     * The only one of this group that also takes an endDate string.
     */
    public Vector getServicesWithCategoryAndStatus(String msisdn, String beginDate, String endDate) throws ToskaException, RemoteException;

    public int getServicesWithCategoryAndStatusCount(String msisdn, String beginDate, String endDate) throws ToskaException, RemoteException;

    public String getCatalogPropValue(final int catalogId, final int propId) throws ToskaException, RemoteException;

    /**
     * Same as getCatalogPropValue with a trailing msisdn.
     */
    public String getCatalogPropValueByMsisdn(final int catalogId, final int propId, String msisdn) throws ToskaException, RemoteException;

    //Limit Control for Individual

    public String checkLimitForIndividual(final int limitFlag, final String msisdn, final int promotionNumber, final String promotionName, final int limitPeriod) throws ToskaException, RemoteException;

    /**
     * Overloaded below with type and excludeServiceId strings.
     */
    public Date getMinimumLimitDate(final String msisdn) throws ToskaException, RemoteException;

    /**
     * These checks each take an msisdn and an int serviceId and answer with a boolean; the
     * ...WithPayer forms insert payerMsisdn between them.
     */
    public boolean hasActiveService(final String msisdn, final int serviceId) throws ToskaException, RemoteException;

    /**
     * Declares DataAccessException instead of the ToskaException the other methods declare; takes
     * an int upper value and returns an int.
     */
    public int generateRandomNumber(final int upValue) throws DataAccessException, RemoteException;

    public boolean hasOnlyActiveService(final String msisdn, final int serviceId) throws ToskaException, RemoteException;

    public boolean hasWaitingService(final String msisdn, final int serviceId) throws ToskaException, RemoteException;

    public boolean hasWaitingCancelService(String msisdn, int serviceId) throws ToskaException, RemoteException;

    /**
     * Takes the offer id as a String, while serviceId elsewhere is an int.
     */
    public int getOfferStateByMsisdnAndOfferId(final String msisdn, final String offerId) throws ToskaException, RemoteException;

    public Date getMinimumLimitDate(final String msisdn, final String type, final String excludeServiceId) throws ToskaException, RemoteException;

    public int getMimzaSubscriptionsByAttribute(final String attribute) throws ToskaException, RemoteException;

    /**
     * opsId and catalogId are boxed Integer, so null compiles for them, unlike the int ids used
     * elsewhere; the other filters are Strings.
     */
    public List getActiveServicesWithPayer(final String msisdn, final String payerMsisdn, final Integer opsId, final String PROMOTION_ID, final String catalogCategoryId, final String bodyXML, final Integer catalogId)
            throws ToskaException, RemoteException;

    public boolean hasActiveServiceWithPayer(final String msisdn, final String payerMsisdn, final int serviceId) throws ToskaException, RemoteException;

    public boolean hasOnlyActiveServiceWithPayer(final String msisdn, final String payerMsisdn, final int serviceId) throws ToskaException, RemoteException;

    //VAS NIF operations

    public OperationResult stopSubscriptionWithPayer(final String mobileNumber, String payerGSMno, final int language, final String vasCode,
            final int serviceId) throws ToskaException, RemoteException;

    /**
     * Where stopSubscriptionWithCallBack takes an int vasId, this takes an int language in the
     * same place, so a vasId passed here compiles without error.
     */
    public OperationResult stopSubscriptionWithCallBackWithPayer(final String mobileNumber, String payerGSMno, final String vasCode,
            final String callback, final int language, final String customerId, final int serviceId) throws ToskaException, RemoteException;

    /**
     * The int language sits where stopSubscriptionWithDeactivationFlag takes vasId; both are int,
     * so the compiler cannot catch a mix-up.
     */
    public OperationResult stopSubscriptionWithDeactivationFlagWithPayer(final String mobileNumber, String PAYER_GSMNO, final int language, final String vasCode,
            final String flag, final int serviceId) throws ToskaException, RemoteException;

    /**
     * Same int swap: language appears where the non-payer callback form takes vasId.
     */
    public OperationResult stopSubscriptionWithDeactivationFlagWithCallBackWithPayer(final String mobileNumber, String PAYER_GSMNO,
            final String vasCode, final String callback, final int language, final String flag, final String customerId, final int serviceId) throws ToskaException, RemoteException;

    /**
     * Adds a String amount after the contractable; otherwise matches
     * getAvailableServicesForCategory.
     */
    @SuppressWarnings("rawtypes")
    public Vector getAvailableServicesForCategoryWithPayer(Contractable contractable, String amount, int catalogCategoryLimitType, User user) throws ToskaException, RemoteException;

    /**
     * Payer forms of hasWaitingService and hasWaitingCancelService, with payerMsisdn inserted
     * second.
     */
    public boolean hasWaitingServiceWithPayer(final String msisdn, final String payerMsisdn, final int serviceId) throws ToskaException, RemoteException;

    public boolean hasWaitingCancelServiceWithPayer(String msisdn, String payerMsisdn, int serviceId) throws ToskaException, RemoteException;

}
