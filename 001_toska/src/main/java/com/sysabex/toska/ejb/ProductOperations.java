/*
 * Declares the remote client view for product, contract and line operations. Because it extends
 * EJBObject, every method declares RemoteException and callers must be ready for it on each call.
 * Collections come back as raw List, Vector, Hashtable or HashMap, so the element types are fixed
 * only by the implementing bean, and callers cast each element. Most methods report business
 * failures as ToskaException. The three smartnote calls use DataAccessException instead, and three
 * other calls declare only RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSContactInfo;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.BpFuomRequestList;
import com.sysabex.toska.model.ClubMembership;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Complaint;
import com.sysabex.toska.model.ComplaintReason;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.ContractServiceManagement;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.Fees;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Invoice;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.ProductCampaign;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SearchProductList;
import com.sysabex.toska.model.ServiceAccessFee;
import com.sysabex.toska.model.SimCardDetail;
import com.sysabex.toska.model.SmartnoteResult;
import com.sysabex.toska.model.SuggestedTariff;
import com.sysabex.toska.model.SuggestedTariffLog;
import com.sysabex.toska.model.Tickler;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputHeader;
import com.sysabex.toska.model.product.MainMsisdnResult;
import com.sysabex.toska.model.product.NickNameResult;
import com.sysabex.toska.model.product.NoBillOperationResult;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this a remote component interface, so clients also inherit the handle,
 * home, primary-key, identity and remove operations that EJBObject defines.
 */
public abstract interface ProductOperations
    extends EJBObject
{
    /**
     * Several msisdn-keyed status getters share this (String msisdn, String userName) shape and
     * raw List result, so swapping the two String arguments compiles without error.
     */
    public abstract List getGprsServiceStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getIncomingSmsBarringServiceStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getOutgoingSmsBarringServiceStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getCcBillingProducts(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    /**
     * Unlike the status getters around it, this takes no userName.
     */
    public abstract List getQdbVm(String msisdn)
        throws ToskaException, RemoteException;
    
    /**
     * Returns a bare int; this signature does not fix what its values mean, so callers must follow
     * the implementation.
     */
    public abstract int deActivateQdbVm(List services, String userName)
        throws ToskaException, RemoteException;
    
    /**
     * Twelve positional parameters include three leading Strings, three ints and three trailing
     * Strings, so arguments of the same type can be swapped without a compile error; call sites
     * must keep this exact order.
     */
    public abstract void deleteService(String msisdn, String serviceCode, String statusCode, User user, int serviceId, String reasonCode, int productTypeId, int paymentTypeId, String channel, String description, String comment, double fee)
        throws ToskaException, RemoteException;
    
    public abstract List getComboAsList(String comboName)
        throws ToskaException, RemoteException;
    
    /**
     * Overloaded with the Contractable-based updateServiceAccessFee further down. This version is
     * keyed by msisdn and also takes the GSM, a feeType and audit strings, and the compiler picks
     * the overload by the static types of the arguments.
     */
    public abstract void updateServiceAccessFee(String msisdn, String serviceCode, String statusCode, User user, GSM gsm, int serviceId, int feeType, ServiceAccessFee serviceAccessFee, String channel, String description, String comment)
        throws ToskaException, RemoteException;
    
    public abstract ContractServiceManagement getServicePermissions(int serviceId)
        throws ToskaException, RemoteException;
    
    /**
     * The result is a java.util.Hashtable, which rejects null keys and values, so the
     * implementation cannot return null entries in this map.
     */
    public abstract Hashtable getRefcodes(String domain)
        throws ToskaException, RemoteException;
    
    /**
     * Returns java.util.Date, the imported Date type, unlike the smartnote calls, which use
     * java.sql.Date.
     */
    public abstract Date getLastGenerationDate(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract List getAnonymousCallerRejectionStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    /**
     * The length of the returned array is not fixed by the signature, so callers must check it
     * before indexing.
     */
    public abstract String[] getHlrEntityFromUserProfile(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getOzelCellSmsStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getOzelCellOylamaStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getOzelCellSatinAlmaStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getDirectoryListingStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getInternationalCallStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getRoamingStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getClirStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract String getWapServiceDesc(int serviceId)
        throws ToskaException, RemoteException;
    
    public abstract List contractServiceListRead(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract void contractServiceUpdate(Product product, ContractService contractService, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract Equipment readEquipment(GSM gsm, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract void updateEquipment(GSM gsm, Equipment equipment, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract RatePlan readRatePlan(GSM gsm, User user, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * The request id here is a long, while doUnmerge takes an int requestId, so ids passed between
     * the two must fit in an int.
     */
    public abstract BpFuomRequestList readBpFuomRequest(long requestId, User user)
        throws ToskaException, RemoteException;
    
    public abstract void updateRatePlan(GSM gsm, RatePlan ratePlan)
        throws ToskaException, RemoteException;
    
    /**
     * Declares only RemoteException, so no checked business exception can reach the caller. A
     * failure shows up as RemoteException or as an unchecked exception. The two Customer and
     * Product pairs are positional: source pair first, target pair second.
     */
    public abstract void takeOver(Customer sourceCustomer, Product sourceProduct, Customer targetCustomer, Product targetProduct)
        throws RemoteException;
    
    /**
     * Takes the Contractable supertype rather than Product or GSM and returns a raw Vector.
     */
    public abstract Vector readContractHistory(Contractable contractable, User user)
        throws ToskaException, RemoteException;
    
    public abstract Vector readSimCardHistory(GSM gsm, User user)
        throws ToskaException, RemoteException;
    
    public abstract Vector readFees(GSM gsm, User user)
        throws ToskaException, RemoteException;
    
    public abstract SimCardDetail readSimCardDetail(GSM gsm, User user)
        throws ToskaException, RemoteException;
    
    public abstract Vector readProductCampaigns(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract ProductCampaign readOnlySalesCampaign(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract void updateProductCampaign(Product product, ProductCampaign productCampaign, User user, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * The three Reason arguments share one type and are followed by two int codes, status and
     * operation, with a raw Vector of products between them, so a wrong argument order still
     * compiles.
     */
    public abstract void activateDeactivate(Contractable contractable, Reason firstReason, Reason secondReason, Reason thirdReason, int status, User user, Vector products, int operation)
        throws ToskaException, RemoteException;
    
    public abstract boolean readItemizedBill(Product product, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract boolean readPublicDiscount(long customerId)
        throws ToskaException, RemoteException;
    
    /**
     * serviceId and serviceType are adjacent ints, and contractId is a long; only the order tells
     * the two ints apart.
     */
    public abstract boolean readProductService(int serviceId, int serviceType, long contractId, User user)
        throws ToskaException, RemoteException;
    
    public abstract boolean readDunningFlag(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract boolean readLatePaymentFlag(Product product, User user)
        throws ToskaException, RemoteException;
    
    /**
     * The caller passes both the new and the previous value as plain booleans in the order new,
     * old; updateDunningFlag below uses the same order.
     */
    public abstract void updateLatePaymentFlag(Product product, boolean newValue, boolean oldValue, User user)
        throws ToskaException, RemoteException;
    
    public abstract void updatePublicDiscount(long customerId, boolean discount, User user)
        throws ToskaException, RemoteException;
    
    public abstract void updateDunningFlag(Product product, boolean newValue, boolean oldValue, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Unlike updateDunningFlag, this takes only the new dunning value and no previous one.
     */
    public abstract void updateLargeAccountDunning(Product product, boolean dunning, User user)
        throws ToskaException, RemoteException;
    
    public abstract boolean readDirectoryListing(Product product, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract void updateDirectoryListing(Product product, boolean listed, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract boolean readSoClir(Product product, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract void updateSoClir(Product product, boolean clir, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract int readMvpnCount(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract void updateItemizedBill(Product product, boolean itemized, User user, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * The bill cycle is read as a String here and written as a String by updateBillCycle, while
     * isBillCycleChangeble takes a BillCycle object.
     */
    public abstract String readBillCycle(Contractable contractable, User user, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * Returns a boxed Boolean, so null is a possible result, and auto-unboxing it into a boolean
     * throws NullPointerException.
     */
    public abstract Boolean readLimitedInvoicePrintFlag(Contractable contractable, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract void updateBillCycle(Contractable contractable, String billCycle, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract void updateLimitedInvoicePrintFlag(Contractable contractable, Boolean limited, User user, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * The read takes a feeType, but the Contractable-based update below does not; the
     * ServiceAccessFee passed to the update must carry whatever the fee type contributes.
     */
    public abstract ServiceAccessFee readServiceAccessFee(Contractable contractable, int serviceId, int feeType, User user)
        throws ToskaException, RemoteException;
    
    public abstract void updateServiceAccessFee(Contractable contractable, int serviceId, ServiceAccessFee serviceAccessFee, User user)
        throws ToskaException, RemoteException;
    
    public abstract Vector readProductProfile(Product product)
        throws ToskaException, RemoteException;
    
    public abstract List readComplaintHistory(Invoice invoice, User user)
        throws ToskaException, RemoteException;
    
    public abstract List readComplaintReasonList(User user)
        throws ToskaException, RemoteException;
    
    /**
     * Two boolean flags, set and withReason, sit apart in the parameter list; each one goes with
     * the Complaint or ComplaintReason that follows it.
     */
    public abstract void setUnsetComplaint(Invoice invoice, boolean set, Complaint complaint, boolean withReason, ComplaintReason complaintReason, User user)
        throws ToskaException, RemoteException;
    
    public abstract List readLegalFollowUp(GSM gsm)
        throws ToskaException, RemoteException;
    
    public abstract List readMDDetails(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract int doUnmerge(int requestId, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Deleting a fee takes no channel, while insertProductFee below does.
     */
    public abstract void deleteProductFee(GSM gsm, Fees fee, User user)
        throws ToskaException, RemoteException;
    
    public abstract void insertProductFee(GSM gsm, Fees fee, User user, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * Has the same signature as ticklerHistoryRead below, so only the method name selects which
     * history is read.
     */
    public abstract Vector ticklerOldHistoryRead(Product product, String status, long fromId, int maxRows)
        throws ToskaException, RemoteException;
    
    public abstract Vector ticklerHistoryRead(Product product, String status, long fromId, int maxRows)
        throws ToskaException, RemoteException;
    
    /**
     * Three tickler insert variants follow with the same leading parameters; only
     * ticklerInsertToAQNew adds a channel.
     */
    public abstract void ticklerInsert(Product product, Tickler tickler, User user)
        throws ToskaException, RemoteException;
    
    public abstract void ticklerInsertToAQ(Product product, Tickler tickler, User user)
        throws ToskaException, RemoteException;
    
    public abstract void ticklerInsertToAQNew(Product product, Tickler tickler, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract void ticklerDelete(Product product, Tickler tickler, User user)
        throws ToskaException, RemoteException;
    
    public abstract void ticklerUpdate(Product product, Tickler tickler, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Takes a UnifiedGSM and returns one; the signature does not say whether the result is the
     * argument itself.
     */
    public abstract UnifiedGSM readDualStatus(UnifiedGSM unifiedGsm, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Overloaded with readProductMvpnRead(long, User) further down; this version takes only a GSM
     * and no user.
     */
    public abstract ContractService readProductMvpnRead(GSM gsm)
        throws ToskaException, RemoteException;
    
    public abstract boolean readProductMpsRead(GSM gsm)
        throws ToskaException, RemoteException;
    
    /**
     * Returns an int, not a boolean, so callers must follow the implementation's codes rather than
     * test for true or false.
     */
    public abstract int isBillCycleChangeble(Product product, BillCycle billCycle, User user)
        throws ToskaException, RemoteException;
    
    public abstract BaseContract readContract(GSM gsm, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract Vector autoEventRead(Product product, int eventType, int status, User user)
        throws ToskaException, RemoteException;
    
    public abstract Vector gmdProcessRead(Product product, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Five consecutive Strings (reasonCode, categoryCode, detailCode, description, channel) make
     * argument order easy to break, and reasons is a raw List.
     */
    public abstract void barringDebarring(Product product, int operation, String reasonCode, String categoryCode, String detailCode, String description, String channel, User user, List reasons)
        throws ToskaException, RemoteException;
    
    /**
     * category and detail are boxed Integers, so callers can pass null. readBarringReasonBulk
     * takes the same pair for a Vector of products.
     */
    public abstract Vector readBarringReason(Product product, Integer category, Integer detail)
        throws ToskaException, RemoteException;
    
    public abstract HashMap readBarringReasonDetailBase(Product product)
        throws ToskaException, RemoteException;
    
    public abstract HashMap readBarringReasonCategoryBase(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract BSCSContactInfo getProductContactInfo(Contract contract)
        throws ToskaException, RemoteException;
    
    /**
     * customerId is a boxed Long here, but a primitive long in readPublicDiscount and
     * updatePublicDiscount, so a null id compiles only for this form.
     */
    public abstract List readBillType(Long customerId)
        throws ToskaException, RemoteException;
    
    public abstract int readNoBill(Product product)
        throws ToskaException, RemoteException;
    
    public abstract ClubMembership readClubMembership(Product product)
        throws ToskaException, RemoteException;
    
    public abstract boolean IsPosCell(String msisdn, Long customerId)
        throws ToskaException, RemoteException;
    
    /**
     * Two updateNoBill overloads both return int; the second adds userName and channel.
     */
    public abstract int updateNoBill(Product product, boolean noBill)
        throws ToskaException, RemoteException;
    
    public abstract int updateNoBill(Product product, boolean noBill, String userName, String channel)
        throws ToskaException, RemoteException;
    
    /**
     * Overloaded with checkNoBill(InputHeader, long), which returns NoBillOperationResult instead
     * of OperationResult.
     */
    public abstract OperationResult checkNoBill(Product product)
        throws ToskaException, RemoteException;
    
    public abstract Contract getBaseContractInfo(Contract contract)
        throws ToskaException, RemoteException;
    
    public abstract List readException(Product product, int exceptionType)
        throws ToskaException, RemoteException;
    
    public abstract OperationResult updateBdprmExt(Product product, int value, User user)
        throws ToskaException, RemoteException;
    
    /**
     * The two re-rated reads return different raw types for one flag: a HashMap for a GSM and a
     * Vector for a customer.
     */
    public abstract HashMap reRatedTariffInfoRead(GSM gsm, boolean detailed)
        throws ToskaException, RemoteException;
    
    public abstract Vector reRatedLaProductsRead(Customer customer, boolean detailed)
        throws ToskaException, RemoteException;
    
    public abstract HashMap callDetailsRead(GSM gsm)
        throws ToskaException, RemoteException;
    
    /**
     * Takes and returns a SuggestedTariff; the signature does not say whether the result is the
     * argument itself.
     */
    public abstract SuggestedTariff suggestedTariffRead(SuggestedTariff suggestedTariff)
        throws ToskaException, RemoteException;
    
    /**
     * The suggested-tariff bulk calls take a boxed Long contractId, so null compiles.
     * getSugTariffBulkByMsisdn is the only one keyed by msisdn.
     */
    public abstract List getSugTariffBulk(Long contractId)
        throws ToskaException, RemoteException;
    
    public abstract List getSugTariffBulkTopFive(Long contractId)
        throws ToskaException, RemoteException;
    
    public abstract List getSugTariffBulkInfo(Long contractId)
        throws ToskaException, RemoteException;
    
    public abstract List getSugTariffBulkByMsisdn(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract Integer getTariffCount(Long contractId)
        throws ToskaException, RemoteException;
    
    public abstract String getSnCodeDescription(Long snCode)
        throws ToskaException, RemoteException;
    
    /**
     * Of the four SuggestedTariffLog writers, the first two return an int and the last two return
     * a Code.
     */
    public abstract int suggestedTariffAddLog(SuggestedTariffLog suggestedTariffLog)
        throws ToskaException, RemoteException;
    
    public abstract int suggestedTariffUpdateLog(SuggestedTariffLog suggestedTariffLog)
        throws ToskaException, RemoteException;
    
    public abstract Code updateTariffSuggestionLog(SuggestedTariffLog suggestedTariffLog)
        throws ToskaException, RemoteException;
    
    public abstract Code insertSugTariffLog(SuggestedTariffLog suggestedTariffLog)
        throws ToskaException, RemoteException;
    
    public abstract Product getProductFromNprd(long productId, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Two Longs (contractId, customerId) and two ints (productType, paymentType) alternate with
     * the msisdn, so a swap between same-typed values still compiles.
     */
    public abstract void changeProduct(Long contractId, int productType, String msisdn, int paymentType, Long customerId)
        throws ToskaException, RemoteException;
    
    public abstract boolean isPaymentTypeChanged(String msisdn, int days)
        throws ToskaException, RemoteException;
    
    public abstract int getPaymentType(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract String getPaymentAndProductType(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract List getCtypeList(int productType)
        throws ToskaException, RemoteException;
    
    public abstract Date getLastPaymentChangeDate(String msisdn, int paymentType)
        throws ToskaException, RemoteException;
    
    /**
     * Returns an int rather than a boolean.
     */
    public abstract int isMsisdnInSysabex(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract Vector getXboxServices(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract boolean checkPortOutRequest(String msisdn)
        throws ToskaException, RemoteException;
    
    /**
     * Extends checkPortOutRequest with a long requestId and a String status; the two are
     * separately named methods, not overloads.
     */
    public abstract boolean checkPortOutRequestWithStatus(String msisdn, long requestId, String status)
        throws ToskaException, RemoteException;
    
    public abstract int getNetworkType(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract List getNetworkTypeForCust(String customerCode)
        throws ToskaException, RemoteException;
    
    public abstract List getItemizedBillStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract List getLimitedInvoicePrintStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    /**
     * getServiceStatusByProductTypeGroup takes the same leading parameters but an int
     * productTypeGroup in place of the boolean active.
     */
    public abstract List getServiceStatus(String msisdn, String userName, int serviceId, int productType, boolean active)
        throws ToskaException, RemoteException;
    
    public abstract List getPTTServiceStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract Vector readBarringReasonBulk(Vector products, Integer category, Integer detail)
        throws ToskaException, RemoteException;
    
    public abstract boolean checkLastPortinStatus(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract void updateRoaming(long contractId, boolean roaming, int roamingType, User user, String channel)
        throws ToskaException, RemoteException;
    
    public abstract List getServiceStatusByProductTypeGroup(String msisdn, String userName, int serviceId, int productType, int productTypeGroup)
        throws ToskaException, RemoteException;
    
    /**
     * Like takeOver, this and billingProfileChange declare only RemoteException and return
     * nothing, so a business failure cannot surface as a checked exception.
     */
    public abstract void assetAttirubuteChange(Product product, User user)
        throws RemoteException;
    
    public abstract void billingProfileChange(Product product, User user)
        throws RemoteException;
    
    public abstract List getRoamConfCallStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    public abstract int checkProductTypeGroup(int productType, int productTypeGroup)
        throws ToskaException, RemoteException;
    
    public abstract NoBillOperationResult checkNoBill(InputHeader header, long contractId)
        throws ToskaException, RemoteException;
    
    /**
     * Every argument after msisdn and customerCode is a boxed Integer, so null is accepted at
     * compile time, and the five Integers can be swapped silently.
     */
    public abstract SearchProductList ralvetroCrmSearchProduct(Integer searchType, String msisdn, String customerCode, Integer status, Integer productType, Integer startIndex, Integer pageSize)
        throws ToskaException, RemoteException;
    
    public abstract boolean isPrimeNumber(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract boolean checkPrimeNumberHasSubscriber(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract List findGSMSubscriptions(String msisdn, Integer status)
        throws ToskaException, RemoteException;
    
    public abstract List contractServiceListReadNew(Product product, User user)
        throws ToskaException, RemoteException;
    
    public abstract ContractService readProductMvpnRead(long contractId, User user)
        throws ToskaException, RemoteException;
    
    /**
     * Ten positional parameters mix Strings, Longs and Integers. noticetoMainMsisdn below takes
     * status as a String rather than an Integer.
     */
    public abstract MainMsisdnResult manageMainMsisdn(String msisdn, String mainMsisdn, Long customerId, Long contractId, Integer operation, Long requestId, Integer status, Integer channelId, String userName, String description)
        throws ToskaException, RemoteException;
    
    /**
     * The dates are fully qualified as java.sql.Date because java.util.Date is imported, so
     * callers holding a java.util.Date must convert it first.
     */
    public abstract SmartnoteResult createSmartnote(Long customerId, String msisdn, Integer noteType, Integer status, String text, java.sql.Date startDate, String userName, Integer priority, java.sql.Date endDate)
        throws DataAccessException, RemoteException;
    
    public abstract OperationResult changeSmartnoteField(Integer noteId, String fieldName, String value, String userName, Integer status, java.sql.Date date)
        throws DataAccessException, RemoteException;
    
    /**
     * Returns the concrete ArrayList type rather than List.
     */
    public abstract ArrayList searchSmartnote(Long customerId, String msisdn, Long contractId, Integer noteType, Integer status)
        throws DataAccessException, RemoteException;
    
    public abstract boolean isPrimeNumberAlreadyAssigned(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract HashMap getNewProductTypeList(int productType, int paymentType)
        throws ToskaException, RemoteException;
    
    public abstract List getPaymentTypeHistory(String msisdn)
        throws ToskaException, RemoteException;
    
    public abstract MainMsisdnResult noticetoMainMsisdn(String msisdn, String mainMsisdn, String status, Integer operation, Long requestId, Integer channelId, Integer result, String userName, String description)
        throws ToskaException, RemoteException;
    
    /**
     * Set, get and readCategoryNames all return NickNameResult. The set call takes userName and
     * channelId, while the get call takes only the lookup keys.
     */
    public abstract NickNameResult setProductAttribute(Long contractId, String category, String attributeName, String attributeValue, String userName, Integer channelId)
        throws ToskaException, RemoteException;
    
    public abstract NickNameResult getProductAttribute(Long contractId, String category, String attributeName)
        throws ToskaException, RemoteException;
    
    public abstract NickNameResult readCategoryNames()
        throws ToskaException, RemoteException;
    
    public abstract List getDataRoamStatus(String msisdn, String userName)
        throws ToskaException, RemoteException;
    
    /**
     * Returns a primitive long count, while getProductCount below returns a raw List for the same
     * Long customerId.
     */
    public abstract long getActiveAndSuspendProductCount(Long customerId)
        throws ToskaException, RemoteException;
    
    public abstract List getProductCount(Long customerId)
        throws ToskaException, RemoteException;
}
