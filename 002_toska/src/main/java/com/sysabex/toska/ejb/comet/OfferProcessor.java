/*
 * Remote EJB business interface for offer and campaign work: reading offers and campaign records,
 * writing offer responses (IA, X, IB, AEIFR, OB), F2F visit queries, parameter sections, CBT
 * contracts and transactions, obligation (Obl) records and campaign plans. A client gets it from
 * OfferProcessorHome.create(). Several methods bundle a create, write and set step into one remote
 * call, and their signatures repeat the same CometCCardInf, CometContactInf, CometOblgInf,
 * CometPackInf and simInfo group. Most declare ToskaException and RemoteException; a few combined
 * ones add SQLException, and two declare java.lang.Exception. Dates are java.sql.Date, per this
 * file's import, and results are often raw List, Vector or HashMap.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.comet.CometCCardInf;
import com.sysabex.toska.model.comet.CometContactInf;
import com.sysabex.toska.model.comet.CometFormItem;
import com.sysabex.toska.model.comet.CometOblgInf;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.comet.CometOfferItem;
import com.sysabex.toska.model.comet.CometPackInf;
import com.sysabex.toska.model.comet.CometPassword;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for OfferProcessor.
 * 
 * 
 */
public interface OfferProcessor extends EJBObject
{
    /**
     * Get offer records for specified campaigns.
     * 
     * @param inOffer
     * @param inIncudeOnlyObligatory
     * @param inIncludeExtraTreshold
     * @param inOlderDays
     * @param inNewerDays
     */
    public abstract List getAvailableOffers(CometOffer inOffer, boolean inIncudeOnlyObligatory, boolean inIncludeExtraTreshold, int inOlderDays, int inNewerDays) throws ToskaException, RemoteException;

    /**
     * Get campaign records for a single msisdn offers.
     * 
     * @param inOffer
     */
    public abstract List getCampaignRecord(CometOffer inOffer) throws ToskaException, RemoteException;

    /**
     * AFT gui query offer method. offer sequential number is expected to be set
     * prior to method call.
     * 
     * @param offer
     * @param serviceType
     * @param aft_flag
     * @param code_year
     * @param usr
     */
    public abstract java.util.HashMap queryOffers(CometOffer offer, java.lang.String serviceType, java.lang.String aft_flag, java.lang.String code_year, java.lang.String usr) throws ToskaException, RemoteException;

    /**
     * Write offer response to database. Returns true on success false on
     * failure. offer sequential number is expected to be set prior to method
     * call.
     * 
     * @param inOffer
     * @param usr
     * @param note
     * @param source
     */
    public abstract boolean writeIAResponse(CometOffer inOffer, String usr, String note, String source) throws ToskaException, RemoteException;

    /**
     * Overload of writeIAResponse that takes a boolean isGreaterThanCbtTreshold where the other
     * takes a String source; the type of that last argument decides which one runs.
     */
    public abstract boolean writeIAResponse(CometOffer inOffer, String usr, String note,boolean isGreaterThanCbtTreshold) throws ToskaException, RemoteException;
    /**
     * Write CBT record to database. Returns true on success false on failure.
     * offer sequential number is expected to be set prior to method call.
     * 
     * @param inOffer
     * @param msisdn
     * @param source
     */
    public abstract boolean sendExtended(CometOffer inOffer, String msisdn, String source) throws ToskaException, RemoteException;

    //inbound offer
    public abstract java.lang.Integer writeIBOfferResponse(CometOffer inOffer) throws ToskaException, RemoteException;
    /**
     * writeAEIFROfferResponse and writeOBOfferResponse return void, unlike writeIBOfferResponse's
     * Integer, so a failure reaches the caller only as an exception.
     */
    public abstract void writeAEIFROfferResponse(CometOffer inOffer) throws ToskaException, RemoteException;
    public abstract void writeOBOfferResponse(CometOffer inOffer) throws ToskaException, RemoteException;
    
    //F2F Visit
    public abstract java.util.Vector queryF2FOffers(CometOffer inOffer, java.lang.String serviceType, java.lang.String aft_flag, java.lang.String code_year, java.lang.String usr) throws ToskaException, RemoteException;
    /**
     * Takes the parameters of queryF2FOffers plus prod_range before usr; both return a raw Vector.
     */
    public abstract Vector f2fOffersWithOfferType(CometOffer offer, java.lang.String serviceType, java.lang.String aft_flag, java.lang.String code_year, java.lang.String prod_range, java.lang.String usr) throws ToskaException, RemoteException;

    /**
     * getParamByName returns a single String for a section and parameter name; getParamSections
     * below takes ncst as a String, while getCometAttribute takes it as an Integer.
     */
    public abstract java.lang.String getParamByName(java.lang.String section, java.lang.String param, java.lang.String usr) throws ToskaException, RemoteException;

    public abstract List getSectionParams(java.lang.String section) throws ToskaException, RemoteException;

    public abstract java.util.HashMap campaignStatus(java.lang.String serviceType, int status, int source) throws ToskaException, RemoteException;

    public abstract List getParamSections(java.lang.String ncst, java.lang.String usr) throws ToskaException, RemoteException;

    public abstract long getContractNo() throws ToskaException, RemoteException;

    public abstract List getTcodes(java.lang.String usr) throws ToskaException, RemoteException;

    public abstract java.util.HashMap getCBContract(java.lang.String serviceType, java.lang.String aft_flag, java.lang.String usr) throws ToskaException, RemoteException;

    public abstract int setDistApprove( Vector Contractnos) throws ToskaException, RemoteException;

    /**
     * setCBTransaction and addCBTAndEquipment take the same nine arguments in the same order; they
     * differ in result, OperationResult against boolean, and addCBTAndEquipment also declares
     * SQLException.
     */
    public abstract OperationResult setCBTransaction(CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo, CometPackInf packInfo, Vector simInfo,String userCode, String usr, String terminalId, String note) throws ToskaException, RemoteException;

    public abstract boolean addCBTAndEquipment(CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo, CometPackInf packInfo, Vector simInfo,String userCode, String usr, String terminalId, String note) throws ToskaException, SQLException, RemoteException;

    public abstract java.util.HashMap getCampaingCurrentValues() throws ToskaException, RemoteException;

    /**
     * inDateTo is java.sql.Date, so a caller holding a java.util.Date passes new
     * java.sql.Date(utilDate.getTime()).
     */
    public abstract java.util.HashMap createPlan(String inCampaign, int inType, Date inDateTo, int inMaxPlans, String inUser) throws ToskaException, RemoteException;

    public abstract void forceCommit(CometOffer inOffer) throws ToskaException, RemoteException;

    public abstract java.lang.String addParamToSection(java.lang.String number, java.lang.String number1, java.lang.String code_id, java.lang.String usr) throws ToskaException, RemoteException;

    /**
     * Argument order differs from GiftMobilesOperations.createLog (level, msg, returnType, msisdn,
     * source); here it is level, message, source, usr, error_code, and with three ints a swapped
     * call still compiles.
     */
    public abstract void createLog(int level, String message, int source, String usr, int error_code) throws ToskaException, RemoteException;
    
    /**
     * RMI passes inOffer by value, so any change the bean makes reaches the caller only through
     * the returned CometOffer.
     */
    public abstract CometOffer writeXResponse(CometOffer inOffer, int operation) throws ToskaException, RemoteException; 

    /**
     * createOblRecord is overloaded: this form takes an int corpCustomerId, a String campaignId
     * and a startDate, while the later form takes an int campaignId, no date, and adds serialNo
     * and terminalType.
     */
    public abstract int createOblRecord(String msisdn, String	obligatedMsisdn,	int	corpCustomerId,	String campaignId, String template, Date	startDate, String	usr, String	terminalId,	String statusCode) throws ToskaException, RemoteException;
    public abstract boolean	createOblWriteXAndIAResponse(CometOffer inOffer, int operation, String usr, String status,	int	statusCode,	String msisdn, String terminalId, boolean	isGreaterThanCbtTreshold) throws ToskaException, RemoteException;
    /**
     * The List form returns a raw List and the single-offer overload further down returns boolean;
     * the ForCRM variant replaces the threshold flag with isDeleteNonPersistentOffers and
     * errorAware.
     */
    public abstract List writeXAndIAResponse(List offers, int	operation, String usr,	String status, boolean greaterThanCbtTreshold) throws ToskaException, RemoteException;
    public abstract List writeXAndIAResponseForCRM(List offers, int	operation, String usr,	String status, boolean isDeleteNonPersistentOffers,	boolean errorAware) throws ToskaException, RemoteException;
    
    public abstract OperationResult createOblWriteXResponseAndSetCBTransaction(CometOffer inOffer, int operation, String usr, String status,	int	statusCode,	CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo, CometPackInf packInfo, Vector simInfo, String channelId,	String terminalId, String terminalType) throws ToskaException, SQLException, RemoteException;

    public abstract boolean createOblAndMultipleWriteXResponse(List offers, List operations, String usr, String status, int statusCode, String msisdn, String terminalId, String description, String extra, String extra2, String terminalType) throws ToskaException, SQLException, RemoteException;
    
    public abstract boolean	createOblAndWriteXResponse(CometOffer inOffer, int operation, String usr, String status,	int	statusCode)	throws ToskaException, SQLException, RemoteException;
    public abstract int createOblRecord(String msisdn, String	obligatedMsisdn,	int campaignId, String template, String	usr, String	terminalId,	String statusCode,	String serialNo,String terminalType) throws ToskaException, RemoteException;
    /**
     * Declares java.lang.Exception, so callers must catch Exception itself and not only
     * ToskaException; cancelCampaignWithSetCBT does the same.
     */
    public abstract OperationResult setCBTransactionWriteXAndIAResponse(CometCCardInf cCardInfo, CometContactInf	contacInfo,	CometOblgInf oblgInfo, CometPackInf	packInfo, Vector simInfo, String userCode, String usr, String terminalId, String channelId, CometOffer inOffer, int operation, String status, String serialNo, boolean	isGreaterThanCbtTreshold) throws Exception,	RemoteException;
    public abstract List getCometAttribute(String msisdn, Integer ncst, String attr,	String	operation) throws ToskaException, RemoteException;
    /**
     * Overload of getCampaignRecord keyed by msisdn, a boxed Integer ncst and a raw List of
     * campaigns instead of a CometOffer.
     */
    public abstract List getCampaignRecord(String msisdn, Integer ncst,List campaigns) throws ToskaException, RemoteException;
    public abstract boolean isOfferBlocked(String msisdn, CometFormItem item) throws ToskaException, RemoteException;
    /**
     * Repeats the parameters of setCBTransactionWriteXAndIAResponse with an int type inserted
     * after operation, then adds soldEqpts, paymentvalue1, paymentvalue2, eqpvalue1, a
     * CometPassword and channelcode, and returns JDBCReturnType.
     */
    public abstract JDBCReturnType cancelCampaignWithSetCBT(CometCCardInf cCardInfo, CometContactInf	contacInfo,	CometOblgInf oblgInfo, CometPackInf	packInfo, Vector simInfo, String userCode, String usr, String terminalId, String channelId, CometOffer inOffer, int operation, int type, String status, String serialNo, boolean	isGreaterThanCbtTreshold, Vector soldEqpts, String paymentvalue1, String paymentvalue2, String eqpvalue1, CometPassword cometPassword, String channelcode) throws Exception, RemoteException;
    public abstract boolean	isObligatory(String msisdn) throws ToskaException, RemoteException;
    public abstract boolean	isCampaignContracted(String msisdn, Integer campaignId) throws ToskaException,	RemoteException;

    /**
     * isObligatory returns a primitive boolean, but this returns a boxed Boolean, whose type
     * admits null; auto-unboxing a null Boolean throws NullPointerException.
     */
    public abstract Boolean isParametricObligatory(String msisdn) throws ToskaException, RemoteException;

    public abstract JDBCReturnType changeoffer(String campaign, int operation, String serviceType, Vector campaign_ids, String user, String customer_model, String result_page, String default_campaigns, String change_key, String back_context) throws ToskaException, RemoteException;
    /**
     * changeoffer is overloaded: this form inserts page after result_page and ends with attrICS
     * and attrECS instead of back_context; with nearly all Strings, a misplaced argument still
     * compiles.
     */
    public abstract JDBCReturnType changeoffer(String campaign, int operation, String serviceType, Vector campaign_ids, String user, String customer_model, String result_page, String page, String default_campaigns, String change_key, String attrICS, String attrECS) throws ToskaException, RemoteException;
    
    
    public abstract boolean writeXAndIAResponse(CometOffer inOffer, int operation, String usr, String status, boolean isGreaterThanCbtTreshold) throws ToskaException, RemoteException;
    
    public abstract OperationResult validateSelectedFormItems(CometOffer offer,CometOfferItem offerItem)throws ToskaException, RemoteException;
    
    /**
     * transfertoExtra and getTEAlistvalue share the leading keys inPrmCustID, inMsisdn and
     * inPrmProdID, with both ids boxed Integers.
     */
    public abstract OperationResult transfertoExtra(java.lang.Integer inPrmCustID, java.lang.String inMsisdn, java.lang.Integer inPrmProdID, java.lang.String inTextField, java.lang.String inDefaultValue, java.lang.String inDist, java.lang.String inOfferform, java.lang.String inOfferproduct) throws ToskaException, RemoteException;
   
    public abstract String getTEAlistvalue(java.lang.Integer inPrmCustID, java.lang.String inMsisdn, java.lang.Integer inPrmProdID, java.lang.String inListtype) throws ToskaException, RemoteException;
 }
