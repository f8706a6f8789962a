/*
 * Declares the remote business interface of the BlackBerry operations bean, which clients obtain
 * from BlackBerryOperationsHome.create() and call through the container. Every method declares
 * java.rmi.RemoteException for transport failures. All but getBSCSCoefficient declare
 * ToskaException for application failures, and that one declares plain Exception. Results come
 * back as raw Vector, HashMap, List, String, String[] or primitive values, so callers cast
 * elements and look up map keys themselves. Several operations are overloaded, and the compiler
 * picks the overload from the static argument types, so argument order and type decide which one
 * runs.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.model.BBContractContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this a remote component interface. The container's stub implements it,
 * and it inherits getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
 */
public interface BlackBerryOperations extends EJBObject {

    /**
     * Both ids are boxed Integers rather than int, so a caller can pass null. The raw Vector
     * result must be cast element by element.
     */
    public Vector getBBContractMain(Integer contractMainId, Integer campaignIdFilter) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * The MSISDN is a String, but the subscription id is a primitive long and cannot be null.
	 */
	public HashMap getBBContractDetail(String msisdn, long nSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * The customer id is a long and the contact a BBContractContact object. The chosen packages
	 * travel in a raw Vector together with the acting userName.
	 */
	public HashMap saveBBContract(long nCustomerId, BBContractContact contractContact, Vector vSelectedPackages,
								  String userName) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This is the first of four changestatus_ methods. Each takes the acting user id and the
     * MSISDN as its first two arguments and answers with a HashMap.
     */
    public HashMap changestatus_yt2sti(String userId, String msisdn, String subsType, String contractType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This one mixes an int state with String savedIn, savedAt, op_type and comment, and it also
     * takes a Vector of default packages and the contract type.
     */
    public HashMap changestatus_sti2kti(String userId, String msisdn, String savedIn, String savedAt, int state, String op_type, String comment, Vector defaultPackages, String contractType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Agreement, package and operation ids are all passed as Strings, and the selected packages go
     * in a raw Vector.
     */
    public HashMap changestatus_kti2ah(String userId, String msisdn, String agreementId, String package_id, String operation_id, Vector vSelectedPackages, String contractType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Unlike the other three changestatus_ methods, this one takes no contractType. bscsStatus is
     * an int, while the operation, reason and model ids are Strings.
     */
    public HashMap changestatus_ah2at(String userId, String msisdn, int bscsStatus, String operation_id, String reason_id, String model_id) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getBBCampaignPackagesbyOfferId(int campaignId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This overload takes no argument, and the next one takes an int type.
     */
    public Vector getAgreement() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getAgreement(int type) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public String getEquipmentFee(String equipment_id, String subscription_type) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Returns a String array rather than a map, so callers read the results by position.
     */
    public String[] checkMsisdn(String msisdn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap isEditable(String msisdn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public String checkPermission(String message) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public String getCometParameter(String paramName) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getNewOffer(int userGroup) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public List getAllEquipmentTypes() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getBBCampaignPackages(Integer campaignType, Integer subsType, Integer contType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public String getBBSubsTypeDetail(String cbbtCode) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getBBPackages(String subs_type) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public List getMatchedOffer(int subs_type) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getTamList() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This is the first of four canDo overloads, all returning HashMap. This one takes three
     * Strings, and the next adds equipment_type and mnp_type.
     */
    public HashMap canDo(String msisdn, String contract_type, String rate_plan) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap canDo(String msisdn, String contract_type, String rate_plan, String equipment_type, String mnp_type) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This is the only canDo that takes a Vector of packages. Here the operator is the third
     * argument, while in the six-argument form it is the first.
     */
    public HashMap canDo(String mspisdn, Vector packages, String operator, String contract_type) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The last argument is a raw Map. The four overloads take 3, 5, 4 and 6 arguments, so each
     * argument count matches exactly one of them.
     */
    public HashMap canDo(String operator,String msisdn,String ratePlan,String imei,String contractType,Map map) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This form and the one taking nSubscriptionId plus log_msg both have ten parameters and
     * differ only in the ninth. That slot is a String log_msg here and a long there, so an int or
     * long in that position selects the other overload.
     */
    public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName, String dealerCode, String opcode, String cbbtCode, String ASALookup, String log_msg,String rec_date) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * All twelve arguments are Strings, so the compiler cannot catch two values that have been
     * swapped. The result is a String array.
     */
    public String[] doTakeOver(String user, String op, String mspisdn, String comments, String customer_order_id, String selected_cbbtCode, String selected_cbbtCode_data, String contractType, String selected_agreementId, String selected_agreementId_data,String account_code,String account_category) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Returns nothing, so a failure reaches the caller only as ToskaException or RemoteException.
     */
    public void logTransactionToDatabase(String operator,String msisdn,String bbLogParam,String cbbtCode,String log_msg,String ASALookup,long nSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Every argument is a String except the final boolean, and the result is a single String.
     */
    public String savePermission(String user_group,String user_login,String mobileNumber,String campaignCode,String cbbtCode,String access,String msg,String account_code,boolean costumer) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Dealer code, old tariff, city customer code and cr_gsm are ints here, whereas doTakeOver
     * takes only Strings.
     */
    public String doCometTakeOver(String user_login, String op, String mobileNumber, String serialNumber, String msg, String city, int dealer_code, int old_tariff, String sms_msisdn, int city_custcode, int cr_gsm) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector query_bbline4deact(String user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap query_bbcodetails4deact(String mobileNumber) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap extendTestSubscribtion(int nDays,String mobileNumber) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This is the shortest cancelCampaign form, with six arguments and no cbbtCode, ASALookup,
     * subscription id or log fields.
     */
    public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName, String dealerCode, String opcode) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;


    public Vector getBBHistory(long gsmSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getPermissionHistory(String user,String operator) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getActiveBBHistory(long gsmSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The status is a plain int. updateBBTakeOverNextState below takes both an oldStatus and a
     * newStatus int together with a message.
     */
    public int getBBTakeOverStatus(String mobileNumber,String operator) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public void insertBBTakeOver(String mobileNumber,String operator,int status,String message) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public void updateBBTakeOverNextState(String mobileNumber,String operator,int oldStatus,int newStatus,String message) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Returns an int. The dealer code is an int here, while the cancelCampaign overloads take
     * dealerCode as a String.
     */
    public int cometTakeOver(String opcode,String customer_order_id,String mobileNumber,int nDealer_code,String user,String comments) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * check_box_value is a boxed Integer, so null compiles, while numOfDay is a primitive int.
     */
    public HashMap extendTestPeriod(String mobileNumber,String operator,int numOfDay,Integer check_box_value,String message) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap changeODVAPeriod(String mobileNumber, String dealerCode, int nODPeriod, int nVAPeriod, String opCode) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The caller supplies defaultValue together with the value name, and an int comes back.
     */
    public int getNumberValueOfTBBSUBSTYPE(String valueName,int defaultValue) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap getCBBCONTTYPEofBBSubs(String mspisdn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getTestBBSubsDetail(long gsmSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getEquipmentBySubsType(int subsType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public Vector getEquipmentByOfferId(int offerId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public String getPersonalBISFee(int subsType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap getPersonalBISFormIDs(int subsType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap getCorporateBISFormIDs(int subsType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This is the only method that declares plain Exception instead of ToskaException, so callers
     * must catch or rethrow the general checked Exception.
     */
    public HashMap getBSCSCoefficient(String bscsGroupId) throws Exception, java.rmi.RemoteException;

    public int isBlackBerry(long nSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * All four selectors are primitive ints, so none of them can be left out by passing null.
     */
    public List getBBOfferDetails(int offerId,int userType,int nBbcodeId, int offerType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public int getNDeclarationFromSubscriptionId(String mobileNumber) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This is the first of three overloads taking nSubscriptionId and stops at it. The next adds
     * log_msg, and the last adds rec_date as well.
     */
    public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName, String dealerCode, String opcode, String cbbtCode, String ASALookup, long nSubscriptionId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName, String dealerCode, String opcode, String cbbtCode, String ASALookup, long nSubscriptionId, String log_msg) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName, String dealerCode, String opcode, String cbbtCode, String ASALookup, long nSubscriptionId, String log_msg, String rec_date) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

}
