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
 * Remote component interface. Every method must declare RemoteException because calls travel over
 * RMI, and every argument and return type must be serializable. Most methods also declare the
 * checked ToskaException. Collections are raw List, Vector, Hashtable and HashMap, so element
 * types are not checked at compile time and callers must cast.
 */
public interface ProductOperations extends EJBObject {

    /**
     * The status reads down to getClirStatus take msisdn and contractId as two adjacent Strings,
     * so swapping them compiles.
     */
    List getGprsServiceStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getIncomingSmsBarringServiceStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getOutgoingSmsBarringServiceStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getCcBillingProducts(String msisdn, String customerId) throws ToskaException, RemoteException;

    List getQdbVm(String msisdn) throws ToskaException, RemoteException;

    /**
     * Takes the raw list first and msisdn second. The list's element type is not checked.
     */
    int deActivateQdbVm(List vmList, String msisdn) throws ToskaException, RemoteException;

    /**
     * Twelve positional parameters. customerId, msisdn and contractId are adjacent Strings, and so
     * are workPrefix, menuCode and remarkCode, so swapping any of them still compiles. serviceCode
     * is a String while serviceId is an int.
     */
    void deleteService(String customerId, String msisdn, String contractId, User user, int productType, String serviceCode, int serviceId, int mode,
        String workPrefix, String menuCode, String remarkCode, double serviceCharge) throws ToskaException, RemoteException;

    List getComboAsList(String msisdn) throws ToskaException, RemoteException;

    /**
     * Overload keyed by customer, msisdn and contract strings. The four-argument overload further
     * down takes the contract number as an int instead. Remote overloads are chosen at compile
     * time by argument count and types.
     */
    void updateServiceAccessFee(String customerId, String msisdn, String contractId, User user, GSM gsm, int serviceId, int mode,
        ServiceAccessFee serviceAccessFee, String workPrefix, String menuCode, String remarkCode) throws ToskaException, RemoteException;

    ContractServiceManagement getServicePermissions(int contractSubsType) throws RemoteException, ToskaException;

    /**
     * The result is a Hashtable, which rejects null keys and values; putting null into it throws
     * NullPointerException.
     */
    Hashtable getRefcodes(String menuCode) throws ToskaException, RemoteException;

    java.util.Date getLastGenerationDate(String msisdn) throws ToskaException, RemoteException;

    List getAnonymousCallerRejectionStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    String[] getHlrEntityFromUserProfile(String fcpLang, String userName) throws ToskaException, RemoteException;

    List getOzelCellSmsStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getOzelCellOylamaStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getOzelCellSatinAlmaStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getDirectoryListingStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getInternationalCallStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getRoamingStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    List getClirStatus(String msisdn, String contractId) throws ToskaException, RemoteException;

    String getWapServiceDesc(int wapServiceId) throws RemoteException, ToskaException;

    List contractServiceListRead(Product product, User user) throws RemoteException, ToskaException;

    void contractServiceUpdate(Product product, ContractService contractService, User user, String contractServiceActionNote) throws RemoteException,
        ToskaException;

    Equipment readEquipment(GSM gsm, User user, String contractEquipmentUpdatePermitted) throws ToskaException,
        RemoteException;

    void updateEquipment(GSM newGsm, Equipment newEquipment, User user, String contractEQUReadPermitted) throws ToskaException, RemoteException;

    RatePlan readRatePlan(GSM gsm, User user, String contractInfoQueryPermitted) throws ToskaException, RemoteException;

    /**
     * Keyed by a long contract number rather than a GSM like the neighbouring reads.
     */
    BpFuomRequestList readBpFuomRequest(long contractNo, User user) throws ToskaException, java.rmi.RemoteException;

    void updateRatePlan(GSM gsm, RatePlan ratePlan) throws ToskaException, RemoteException;

    /**
     * Unlike most methods this declares no ToskaException, so a business failure cannot reach the
     * caller as a checked ToskaException. The container passes any system exception to a remote
     * client as RemoteException.
     */
    void takeOver(Customer oldCustomer, Product oldProduct, Customer newCustomer, Product newProduct) throws RemoteException;

    Vector readContractHistory(Contractable contractable, User user) throws ToskaException, RemoteException;

    Vector readSimCardHistory(GSM gsm, User user) throws ToskaException, RemoteException;

    Vector readFees(GSM gsm, User user) throws ToskaException, RemoteException;

    SimCardDetail readSimCardDetail(GSM gsm, User user) throws ToskaException, RemoteException;

    public Vector readProductCampaigns(Product product, User user) throws RemoteException, ToskaException;

    public ProductCampaign readOnlySalesCampaign(Product product, User user) throws ToskaException, RemoteException;

    public void updateProductCampaign(Product product, ProductCampaign productCampaign, User user, String contractProductCampaignUpdateNote)
        throws RemoteException, ToskaException;

    /**
     * reason1, reason2 and reason3 share a type, so their order is not checked; days and mode are
     * plain ints.
     */
    public void activateDeactivate(Contractable contractable, Reason reason1, Reason reason2, Reason reason3, int days, User user,
        Vector contractActivationDeactivationRemarks, int mode) throws RemoteException, ToskaException;

    public boolean readItemizedBill(Product product, User user, String serviceActiveRemark) throws ToskaException, RemoteException;

    /**
     * msisdn is a long here but a String in most methods, and converting it to long drops any
     * leading zeros.
     */
    public boolean readPublicDiscount(long msisdn) throws ToskaException, RemoteException;

    /**
     * ctype and serviceId are adjacent ints, and passing them in the wrong order still compiles.
     */
    public boolean readProductService(int ctype, int serviceId, long msisdn, User user) throws ToskaException, RemoteException;

    public boolean readDunningFlag(Product product, User user) throws ToskaException, RemoteException;

    public boolean readLatePaymentFlag(Product product, User user) throws ToskaException, RemoteException;

    /**
     * update latePaymentFlagUpdate
     * 
     * @param product
     * @param status
     * @param latePaymentFlagUpdatePermittedForKurumsalStatus
     * @param user
     * @throws RemoteException
     * @throws ToskaException
     */
    public void updateLatePaymentFlag(Product product, boolean status, boolean latePaymentFlagUpdatePermittedForKurumsalStatus, User user)
        throws RemoteException, ToskaException;

    /**
     * The matching read takes an msisdn, but this update is keyed by contract number.
     */
    public void updatePublicDiscount(long contractNo, boolean status, User user) throws ToskaException, RemoteException;

    /**
     * status and the permission flag are adjacent booleans, so the compiler cannot catch them
     * passed in the wrong order.
     */
    public void updateDunningFlag(Product product, boolean status, boolean dunningFlagUpdatePermittedForKurumsalStatus, User user)
        throws RemoteException, ToskaException;

    public void updateLargeAccountDunning(Product product, boolean statusParameter, User user) throws RemoteException, ToskaException;

    public boolean readDirectoryListing(Product product, User user, String caller) throws RemoteException, ToskaException;

    public void updateDirectoryListing(Product product, boolean flag, User user, String contractDirectoryListingUpdateRemark) throws RemoteException,
        ToskaException;

    public boolean readSoClir(Product product, User user, String caller) throws RemoteException, ToskaException;

    public void updateSoClir(Product product, boolean flag, User user, String contractSoClirUpdateRemark) throws RemoteException, ToskaException;

    public int readMvpnCount(Product product, User user) throws RemoteException, ToskaException;

    public void updateItemizedBill(Product product, boolean flag, User user, String itemizedBillUpdateRemark) throws RemoteException, ToskaException;

    /**
     * Read earliest billcycles depends to request type
     * 
     * @param product
     * @param user
     * @param contractBillCycleEarliestDateReadNote
     * @return
     * @throws RemoteException
     * @throws ToskaException
     */
    public String readBillCycle(Contractable product, User user, String contractBillCycleEarliestDateReadNote) throws RemoteException, ToskaException;

    /**
     * Returns a Boolean wrapper, unlike the other flag reads; unboxing a null result throws
     * NullPointerException.
     */
    public Boolean readLimitedInvoicePrintFlag(Contractable product, User user, String contractLimitedInvoicePrintFlagReadNote) throws ToskaException,
        RemoteException;

    /**
     * earliest is a String, the same type readBillCycle returns, so a value that was read can be
     * passed back as it is.
     */
    public void updateBillCycle(Contractable product, String earliest, User user, String contractBillCycleEarliestDateUpdateNote) throws RemoteException,
        ToskaException;

    /**
     * The parameter named valueOf is the Boolean to store.
     */
    public void updateLimitedInvoicePrintFlag(Contractable product, Boolean valueOf, User user, String limitedInvoicePrintFlagUpdateNote)
        throws RemoteException, ToskaException;

    /**
     * contractNo and serviceId are adjacent ints, so their order is not type-checked.
     */
    public ServiceAccessFee readServiceAccessFee(Contractable product, int contractNo, int serviceId, User user) throws RemoteException, ToskaException;

    /**
     * Counterpart of readServiceAccessFee. Here contractNo is an int, while most other contract
     * numbers in this interface are long.
     */
    public void updateServiceAccessFee(Contractable product, int contractNo, ServiceAccessFee level, User user) throws RemoteException, ToskaException;

    public Vector readProductProfile(Product gsm) throws RemoteException, ToskaException;

    /**
     * Read complaint's history of a specified invoice header
     * 
     * @param complaint
     * @param user
     * @throws ToskaException
     * @throws RemoteException
     */

    public List readComplaintHistory(Invoice complaint, User user) throws ToskaException, RemoteException;

    /**
     * Read global complaint reason list
     * 
     * @param user
     * @throws ToskaException
     * @throws RemoteException
     */
    public List readComplaintReasonList(User user) throws ToskaException, RemoteException;

    /**
     * Set/Unset complaint information
     * 
     * @param complaint
     * @param flag
     * @param complaintRecord
     * @param statusParameter
     * @param reason
     * @param user
     * @throws RemoteException
     * @throws ToskaException
     */
    public void setUnsetComplaint(Invoice complaint, boolean flag, Complaint complaintRecord, boolean statusParameter, ComplaintReason reason, User user)
        throws RemoteException, ToskaException;

    public List readLegalFollowUp(GSM gsm) throws RemoteException, ToskaException;

    public List readMDDetails(Product auction, User user) throws ToskaException, RemoteException;

    public int doUnmerge(int unmergeAuctionFreeSeat, User user) throws ToskaException, RemoteException;

    public void deleteProductFee(GSM auction, Fees fee, User user) throws RemoteException, ToskaException;

    public void insertProductFee(GSM auction, Fees fee, User user, String serviceActiveRemark) throws ToskaException, RemoteException;

    /**
     * Has exactly the same signature as ticklerHistoryRead, so calling the wrong one still
     * compiles.
     */
    public Vector ticklerOldHistoryRead(Product product, String requestNumber, long contractNo, int status) throws ToskaException, RemoteException;

    public Vector ticklerHistoryRead(Product product, String requestNumber, long contractNo, int status) throws ToskaException, RemoteException;

    public void ticklerInsert(Product product, Tickler tickler, User user) throws ToskaException, RemoteException;

    public void ticklerInsertToAQ(Product product, Tickler tickler, User user) throws ToskaException, RemoteException;

    /**
     * Like ticklerInsertToAQ but also takes a remark string.
     */
    public void ticklerInsertToAQNew(Product product, Tickler tickler, User user, String requestTicklerRemark) throws ToskaException, RemoteException;

    public void ticklerDelete(Product product, Tickler tickler, User user) throws ToskaException, RemoteException;

    public void ticklerUpdate(Product product, Tickler tickler, User user) throws ToskaException, RemoteException;

    /**
     * Read which role is linkDouple
     * 
     * @param product
     * @param user
     * @return
     * @throws RemoteException
     * @throws ToskaException
     */

    public UnifiedGSM readDualStatus(UnifiedGSM product, User user) throws ToskaException, RemoteException;

    /**
     * Read product's mvpn (master / slave)
     * 
     * @param product
     * @return a ContractService object, contains mvpn reference code, reference version of selected contract
     * @throws ToskaException
     * @throws RemoteException
     */
    ContractService readProductMvpnRead(GSM product) throws ToskaException, RemoteException;

    /**
     * Read MPS
     * 
     * @param gsm
     * @return boolean
     * @throws ToskaException
     */
    public boolean readProductMpsRead(GSM gsm) throws ToskaException, RemoteException;

    /**
     * Returns an int, not a boolean, despite its is-prefix, so it cannot be used directly as a
     * condition.
     */
    int isBillCycleChangeble(Product product, BillCycle billCycle, User user) throws RemoteException, ToskaException;

    BaseContract readContract(GSM gsm, User user, String remark) throws ToskaException, RemoteException;

    /**
     * fromLineNo and toLineNo are adjacent ints bounding a line range, and reversing them still
     * compiles.
     */
    Vector autoEventRead(Product gsm, int fromLineNo, int toLineNo, User user) throws ToskaException, RemoteException;

    /**
     * Same line-range parameters as autoEventRead, with the same ordering hazard.
     */
    Vector autoEventHistoryRead(Product gsm, int fromLineNo, int toLineNo, User user) throws ToskaException, RemoteException;

    Vector gmdProcessRead(Product product, User user) throws ToskaException, RemoteException;

    /**
     * reasonId, interLira, interUsd, interEuro and note are five adjacent Strings, so a misordered
     * call compiles without warning. The three amounts are passed as text, not numbers.
     */
    void barringDebarring(Product product, int serviceId, String reasonId, String interLira, String interUsd, String interEuro, String note, User user,
        List reasonsList) throws ToskaException, RemoteException;

    /**
     * Integer wrappers here, so null can be passed for serviceId or statusId, which an int would
     * not allow.
     */
    Vector readBarringReason(Product product, Integer serviceId, Integer statusId) throws RemoteException, ToskaException;

    HashMap readBarringReasonDetailBase(Product product) throws ToskaException, RemoteException;

    public HashMap readBarringReasonCategoryBase(Product product, User user) throws ToskaException, RemoteException;

    /**
     * Read product contact information by using customer contractNo from BSCS
     * 
     * @param contract
     * @return BSCSContactInfo object for demanded contract
     * @throws ToskaException
     * @throws RemoteException
     */
    BSCSContactInfo getProductContactInfo(Contract contract) throws ToskaException, RemoteException;

    // begin: faturT filtre icin
    /**
     * Method read bill_type
     * 
     * @param contractNo
     * @return This method get data from BSCS oracle db using stored procedure
     * @throws ToskaException and RemoteException
     */
    public List readBillType(Long contractNo) throws ToskaException, RemoteException;

    // end: faturT filtre icin

    /**
     * Method to read no_bill flag and return same data via crm_error_table
     * 
     * @param product
     * @return returns an error code which is associated with checkbox status if everything is fine it returns 0
     * @throws RemoteException
     * @throws ToskaException
     */
    int readNoBill(Product product) throws ToskaException, RemoteException;

    /** Method used for electronic bill(POP/Hybrir check) */
    public ClubMembership readClubMembership(Product gsm) throws RemoteException, ToskaException;

    /**
     * The capitalised name is part of the remote contract, so renaming it breaks every caller
     * compiled against it. contractNo is a Long wrapper and can be null.
     */
    public boolean IsPosCell(String msisdn, Long contractNo) throws RemoteException, ToskaException;

    /**
     * Method to update no_bill flag and return same data via crm_error_table
     * 
     * @param product
     * @param newStatus
     *            to be updated
     * @return returns error code if everything is fine it returns 0
     * @throws RemoteException
     * @throws ToskaException
     */
    public int updateNoBill(Product product, boolean newStatus) throws RemoteException, ToskaException;

    /**
     * Method to update no_bill flag and return same data via crm_error_table
     * 
     * @param product
     * @param newStatus
     *            to be updated
     * @param statusReason
     *            Reason to be saved
     * @param termId
     *            User terminal id
     * @return returns error code if everything is fine it returns 0
     * @throws RemoteException
     * @throws ToskaException
     */
    public int updateNoBill(Product product, boolean newStatus, String statusReason, String termId) throws RemoteException, ToskaException;

    /**
     * Method to validate no_bill flag update
     * 
     * @param product
     * @return returns an error code which is associated with a task list if everything is ok returns 0
     * @throws RemoteException
     * @throws ToskaException
     */
    OperationResult checkNoBill(Product product) throws RemoteException, ToskaException;

    Contract getBaseContractInfo(Contract product) throws ToskaException, RemoteException;

    /**
     * Routine Actions and exceptions routines are combined here
     * 
     * @param product
     * @param exceptionType
     * @return Exception Type and related message
     * @throws RemoteException
     * @throws ToskaException
     */
    List readException(Product product, int exceptionType) throws RemoteException, ToskaException;

    /**
     * Barring validation routines
     * 
     * @param product
     * @param barringstatus -
     *            1: Barring for incoming calls routine validation 2: Debarring for incoming calls routine validation 3: Barring for outgoing calls routine
     *            validation 4: Debarring for outgoing calls routine validation
     * @param user
     * @return New bdpRm for each corrsponding conditions
     * @throws RemoteException
     * @throws ToskaException
     */
    OperationResult updateBdprmExt(Product product, int barringstatus, User user) throws RemoteException, ToskaException;

    /**
     * To read Re-rated tariffs.
     * 
     * @param gsm
     * @param isLogCallDetail
     * @return
     * @throws ToskaException
     * @throws RemoteException
     */
    public HashMap reRatedTariffInfoRead(GSM gsm, boolean isLogCallDetail) throws ToskaException, RemoteException;

    /**
     * To read Re-rated tariffs of a BA
     * 
     * @param customer
     * @param readAll
     * @return contains list of gsm Objects
     * @throws ToskaException
     * @throws RemoteException
     */
    public Vector reRatedLaProductsRead(Customer customer, boolean readAll) throws ToskaException, RemoteException;

    /**
     * Tarife Onerim 1.
     * 
     * @param product
     * @return
     * @throws RemoteException
     * @throws ToskaException
     */
    public HashMap callDetailsRead(GSM product) throws ToskaException, RemoteException;

    /**
     * Tarife Onerim 1
     * @param tarife
     * @return
     * @throws RemoteException
     * @throws ToskaException
     */
    public SuggestedTariff suggestedTariffRead(SuggestedTariff tarife) throws RemoteException, ToskaException;

    /**
     * Products Suggesteted Tariff Bulk Read Via sn code than may use for BulkSMS
     * 
     * @return List withGSM orders
     */
    public List getSugTariffBulk(Long snCode) throws RemoteException, ToskaException;
    
    /**
     * Products Suggesteted TopFive Tariff Bulk Read Via sn code than may use for BulkSMS
     * @param snCode
     * @return
     * @throws RemoteException
     * @throws ToskaException
     */
    
    public List getSugTariffBulkTopFive(Long snCode) throws RemoteException, ToskaException;
    
    /**
     * Get Suggesteted Tariff Bulk Read Via sn code for chosen user
     * 
     * @return List withGSM orders
     */
    public List getSugTariffBulkInfo(Long snCode) throws RemoteException, ToskaException;
    
    /**
     * Get Suggesteted Tariff Bulk Read Via msisdn for chosen user
     * 
     * @return List withGSM orders
     */
    public List getSugTariffBulkByMsisdn(String prodId) throws RemoteException, ToskaException;
    
    /** 
     * Read previous tariff count
     * 
     * @param prodId
     * @return
     * @throws ToskaException
     */
    public Integer getTariffCount(Long prodId) throws RemoteException, ToskaException;
    
    /** 
     * Read previous campaign name
     * 
     * @param prodId
     * @return
     * @throws ToskaException
     */
    public String getSnCodeDescription(Long prodId) throws RemoteException, ToskaException;
    
    /**
     * This method add related suggested tariff log to CRM.CRM_TBK_SUGGESTED_TARIFF_LOG
     * table
     * @param tarife SuggestedTariffLog databean object
     * @throws RemoteException
     * @throws ToskaException
     */
    public int suggestedTariffAddLog(SuggestedTariffLog tarife) throws RemoteException, ToskaException;
	
    /**
     * This method do the same like suggestedTariffAddLog.
     * But only difference come from saving dates as string not java.util.Date.
     * 
     * @param tarife SuggestedTariffLog databean object
     * @throws RemoteException
     * @throws ToskaException
     */
    public int suggestedTariffUpdateLog(SuggestedTariffLog tarife) throws RemoteException, ToskaException;
    
    /**
     * Change active campain
     * 
     * @param tarife
     * @return
     * @throws RemoteException
     * @throws ToskaException
     */
    public Code updateTariffSuggestionLog(SuggestedTariffLog tarife) throws RemoteException, ToskaException;

    /**
     * Returns a Code like updateTariffSuggestionLog, whereas suggestedTariffAddLog and
     * suggestedTariffUpdateLog return int.
     */
    public Code insertSugTariffLog(SuggestedTariffLog tarife) throws ToskaException, RemoteException;

    /**
     * Read product from nprd_product_l
     * @param productId
     * @param user
     * @return Product db object
     * @throws ToskaException, RemoteException
     */
    public Product getProductFromNprd(long productId, User user) throws ToskaException, RemoteException;

    /**
     * The Long arguments accept null; the int arguments ctype and ncst do not.
     */
    public void changeProduct(Long productId, int ctype, String payType, int ncst, Long userId) throws ToskaException, RemoteException;

    /**
     * Checks whether payment or product type is changed or not
     * 
     * @param msisdn
     * @param ncst
     * @return boolean
     * @throws ToskaException
     * @throws RemoteException
     */
    public boolean isPaymentTypeChanged(String msisdn, int ncst) throws ToskaException, RemoteException;

    /**
     * Returns a primitive int, so it cannot signal a missing record with null the way
     * getPaymentAndProductType does.
     */
    public int getPaymentType(String msisdn) throws ToskaException, RemoteException;

    /**
     * <pre>
     * 
     *     concatenate product type and payment type which are separated with a ':', returned value is something like ctype:payType
     * 
     *         returns null if no record found in db
     * 
     * </pre>
     * 
     * @param msisdn
     * @return String
     * @throws ToskaException
     * @throws RemoteException
     */
    public String getPaymentAndProductType(String msisdn) throws ToskaException, RemoteException;

    /**
     * get product type list
     * 
     * @param ctype
     * @return List
     * @throws RemoteException
     * @throws ToskaException
     */
    public List getCtypeList(int ctype) throws RemoteException, ToskaException;

    /**
     * get date of last payment change
     * 
     * @param msisdn
     * @param ctype
     * @return Date
     * @throws RemoteException
     * @throws ToskaException
     */
    public Date getLastPaymentChangeDate(String msisdn, int ctype) throws RemoteException, ToskaException;

    public int isMsisdnInSysabex(String msisdn) throws ToskaException, RemoteException;

    public Vector getXboxServices(String msisdn) throws ToskaException, RemoteException;

    /**
     * Check portout request existence
     * 
     * @param msisdn
     * @return boolean
     * @throws ToskaException
     * @throws RemoteException
     */
    public boolean checkPortOutRequest(String msisdn) throws ToskaException, RemoteException;

    public boolean checkPortOutRequestWithStatus(java.lang.String msisdn, long referencePort, String status) throws ToskaException, RemoteException;

    /**
     * Returns one int for one msisdn, while getNetworkTypeForCust returns a list for a whole
     * customer.
     */
    public int getNetworkType(String msisdn) throws ToskaException, RemoteException;

    public List getNetworkTypeForCust(String customerId) throws ToskaException, RemoteException;

    public List getItemizedBillStatus(String msisdn, String customerId) throws ToskaException, RemoteException;

    public List getLimitedInvoicePrintStatus(String msisdn, String customerId) throws ToskaException, RemoteException;

    /**
     * ctype and ncst are adjacent ints, and the boolean getFeesByMicro comes last.
     */
    public List getServiceStatus(String msisdn, String customerId, int ctype, int ncst, boolean getFeesByMicro) throws ToskaException, RemoteException;

    public List getPTTServiceStatus(String msisdn, String customerId) throws ToskaException, RemoteException;

    /**
     * Bulk form of readBarringReason that takes a raw Vector of gsm orders, whose element type is
     * not checked at compile time.
     */
    Vector readBarringReasonBulk(Vector gsmOrders, Integer serviceId, Integer statusId) throws RemoteException, ToskaException;

    // Last Portin date calculation
    boolean checkLastPortinStatus(java.lang.String msisdn) throws ToskaException, java.rmi.RemoteException;

    /**
     * @throws RemoteException
     * @throws ToskaException
     * @param contractNo :
     *            Product ID
     * @param age :
     *            If Activation/Deactivation date is null.
     */

    void updateRoaming(long contractNo, boolean activateRoaming, int age, User user, String statusReason) throws RemoteException, ToskaException;

    /**
     * ctype, ncst and productTypeGroup are three adjacent ints, so a misordered call compiles.
     */
    public List getServiceStatusByProductTypeGroup(java.lang.String msisdn, java.lang.String customerId, int ctype, int ncst, int productTypeGroup)
        throws RemoteException, ToskaException;

    /**
     * Declares only RemoteException, like takeOver, so failures reach a remote caller only in that
     * form.
     */
    void assetAttirubuteChange(Product product, User user) throws RemoteException;

    /**
     * Same exception contract as assetAttirubuteChange: no ToskaException is declared.
     */
    void billingProfileChange(Product product, User user) throws RemoteException;
    
    public List getRoamConfCallStatus(String msisdn, String customerId) throws ToskaException, RemoteException;
    
    /**
     * Both group arguments are ints, and swapping them still compiles.
     */
    public int checkProductTypeGroup(int productTypeGroup1, int productTypeGroup2) throws ToskaException, RemoteException;
    
    /**
     * Overload of checkNoBill keyed by header and contract number. It returns a
     * NoBillOperationResult rather than the OperationResult of the Product form.
     */
    public NoBillOperationResult checkNoBill(InputHeader inputHeader, long contractNo) throws RemoteException, ToskaException;
    
    /**
     * Dates are passed as Strings and paging values as Integer wrappers, so any Integer argument
     * may be null. The five Integers and two Strings are easy to misorder.
     */
    public SearchProductList ralvetroCrmSearchProduct(Integer paymentType, String startDate, String endDate, Integer status, Integer currentPage, Integer pageSize, Integer orderId) 
    throws RemoteException, ToskaException;

    // Prime Number Control
    public boolean isPrimeNumber(String msisdn) throws ToskaException, java.rmi.RemoteException;

    public boolean checkPrimeNumberHasSubscriber(String msisdn) throws ToskaException, RemoteException;

 // National Identity Find GSM Subscriptions
    public List findGSMSubscriptions(String customerId, Integer status) throws RemoteException, ToskaException;

    // Product Select Contract Service List Read ejb service
    List contractServiceListReadNew(Product product, User user) throws RemoteException, ToskaException;

    // read Mvpn
    ContractService readProductMvpnRead(long contractNo, User user) throws ToskaException, RemoteException;

    // Main Msisdn Manage
    MainMsisdnResult manageMainMsisdn(String msisdn, String prm_remark, Long prm_contractNo, Long prm_refContractType, Integer prm_status,
        Long prm_refBrand, Integer prm_refSubsType, Integer prm_operationType, String prm_startDate, String prm_endDate) throws RemoteException,
        ToskaException;

    // Smartnote Inserter/Updater ejb DAO
    SmartnoteResult createSmartnote(Long prm_contractNo, String prm_prodId, Integer prm_refSmartnote, Integer prm_smartnoteDurationType,
        String prm_smartnoteText, java.sql.Date prm_noteDate, String prm_remark, Integer prm_status, java.sql.Date prm_noteDateEnd) throws DataAccessException,
        RemoteException;

    // Smartnote specific field change and history ejb DAO
    OperationResult changeSmartnoteField(Integer prm_oid, String prm_fieldName, String prm_operationName, String prm_doc, Integer prm_weight,
        java.sql.Date prm_valDate) throws DataAccessException, RemoteException;

    // Smartnote Search ejb DAO
    public ArrayList searchSmartnote(Long prm_contractNo, String prm_prodId, Long prm_refNo, Integer prm_refSmartnoteType, Integer prm_status)
        throws DataAccessException, RemoteException;
    
    /**
     * Same msisdn-only signature as isPrimeNumber and checkPrimeNumberHasSubscriber, so picking
     * the wrong one still compiles.
     */
    public boolean isPrimeNumberAlreadyAssigned(String msisdn) throws ToskaException, java.rmi.RemoteException;

    public HashMap getNewProductTypeList(int ctype, int ncst) throws ToskaException, RemoteException;

    /**
     * @param msisdn
     * @return List<PaymentTypeChange>
     */
    List getPaymentTypeHistory(String msisdn) throws ToskaException, RemoteException;
   

    /**
     * prm_msisdn, prm_remark and prm_subscriberId are adjacent Strings, as are prm_startDate and
     * prm_endDate. The dates are passed as text, not Date.
     */
    public MainMsisdnResult noticetoMainMsisdn(String prm_msisdn, String prm_remark, String prm_subscriberId, Integer prm_remarkCode, Long prm_sentUserId,
	    Integer prm_productId, Integer prm_operationType, String prm_startDate, String prm_endDate) throws RemoteException, ToskaException;

    /**
     * Five adjacent String parameters. prm_userId is an Integer here but a String in
     * getProductAttribute.
     */
    public NickNameResult setProductAttribute(Long prm_contractNo, String prm_prm_remark, String prm_remarkCode, String prm_prmattributeType, String prm_attributeValue,
	    Integer prm_userId) throws RemoteException, ToskaException;

    public NickNameResult getProductAttribute(Long prm_contractNo, String prm_msisdn, String prm_userId) throws RemoteException, ToskaException;

    public NickNameResult readCategoryNames() throws RemoteException, ToskaException;
    
    List getDataRoamStatus(String msisdn, String customerId) throws RemoteException, ToskaException;

	/**
	 * Returns a primitive long count, while getProductCount returns a raw List for the same
	 * subscriber id.
	 */
	public long getActiveAndSuspendProductCount(Long prm_subscriberId) throws RemoteException, ToskaException;

	public List getProductCount(Long prm_subscriberId) throws RemoteException, ToskaException;

	/**
	 * Work Revert Operation - Creates Enqueue and inserts new record to
	 * csr_call_task_l table
	 * 
	 * @param prm_userId
	 * @param prm_remark
	 * @param prm_whereFlag
	 * @param prm_workNo
	 * @param prm_currentWorkStatus
	 * @param prm_remarkCode
	 * @param prm_leadQueue
	 * @param prm_statusChange
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public java.lang.String createWorkAndEnqueueToAQ(java.lang.String prm_userId, java.lang.String prm_remark, java.lang.Integer prm_whereFlag,
	        java.lang.Long prm_workNo, java.lang.Long prm_currentWorkStatus, java.lang.String prm_remarkCode, java.lang.String prm_leadQueue,
	        int prm_statusChange) throws ToskaException, RemoteException;

	// PUK Operation
	
	/**
	 * this method validate the SIMcard which will be replaced
	 * @param prm_deliveryType : Delivery type
	 * @param prm_serialNumber : IMSI
	 * @param prm_bulkOperation
	 * @param prm_simcardSatusCode : Simcard Status
	 * @param prm_msisdn : Prod_Id
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public java.util.List queryValidation(int prm_deliveryType, long prm_serialNumber, int prm_bulkOperation, int prm_simcardSatusCode, int prm_msisdn)throws ToskaException, RemoteException;
	public int queryGlobalDealers(java.lang.String prm_dealerCode,java.lang.String prm_userId) throws ToskaException, RemoteException;

	public int queryPendingWorkStatusForGiveBack(long prm_prod_id) throws ToskaException, RemoteException;
   
	public boolean isDataOnly(java.lang.String prm_msisdn) throws ToskaException, RemoteException;
}
