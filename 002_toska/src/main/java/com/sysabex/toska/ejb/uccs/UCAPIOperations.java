/*
 * Declares the remote business view of the UCAPI bean. Callers send typed UCC business objects or
 * plain ids, and get back a UcapiMessage, UcapiResponse or UCAPI_RESPONSE, or a project model such
 * as Account, Balance or VoucherInfo. A client first obtains an instance through
 * UCAPIOperationsHome.create() and then calls these methods, most of which also carry a
 * UcapiHeaderToska with the request. Business failures surface as ToskaException, or as a plain
 * Exception for the process and SIM methods, while RemoteException reports transport or container
 * failure. Most operations come as overload families that locate the target by int id, MSISDN
 * string or an identifier object.
 */
package com.sysabex.toska.ejb.uccs;

import com.drarimex.ucc.bo.AUTOSENDEVENT;
import com.drarimex.ucc.bo.BASE_ACCOUNT;
import com.drarimex.ucc.bo.BASE_ACCOUNT_IDENTIFIER;
import com.drarimex.ucc.bo.BA_BASIC_DATA;
import com.drarimex.ucc.bo.BA_DEMOGRAPHY;
import com.drarimex.ucc.bo.CONTRACT;
import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.CONTRACT_RESOURCE;
import com.drarimex.ucc.bo.CO_BASIC_DATA;
import com.drarimex.ucc.bo.GENERAL;
import com.drarimex.ucc.bo.LA_HIERARCHY;
import com.drarimex.ucc.bo.LIST_ADDRESS;
import com.drarimex.ucc.bo.LIST_BASE_ACCOUNT;
import com.drarimex.ucc.bo.LIST_CONTRACT;
import com.drarimex.ucc.bo.LIST_EQUIPMENT;
import com.drarimex.ucc.bo.LIST_FEE;
import com.drarimex.ucc.bo.LIST_FILTER;
import com.drarimex.ucc.bo.LIST_FRIENDS_FAMILY;
import com.drarimex.ucc.bo.LIST_IMAGETYPE;
import com.drarimex.ucc.bo.LIST_INFOFIELDSET;
import com.drarimex.ucc.bo.LIST_LA_CUSTOMER_LIMIT;
import com.drarimex.ucc.bo.LIST_MSISDN;
import com.drarimex.ucc.bo.LIST_PARAMETER_VALUE;
import com.drarimex.ucc.bo.LIST_PAYMENT;
import com.drarimex.ucc.bo.LIST_PP_ACCUMULATOR;
import com.drarimex.ucc.bo.LIST_PP_ADJUSTMENT;
import com.drarimex.ucc.bo.LIST_PP_DED_ADJUSTMENT;
import com.drarimex.ucc.bo.LIST_PP_REFILL;
import com.drarimex.ucc.bo.LIST_PP_VOUCHER_REFILL;
import com.drarimex.ucc.bo.LIST_SERVICE;
import com.drarimex.ucc.bo.LIST_SERVICE_CONSISTENCY;
import com.drarimex.ucc.bo.LIST_SERVICE_HISTORY;
import com.drarimex.ucc.bo.LIST_SERVICE_PARAMETER;
import com.drarimex.ucc.bo.LIST_TAX_EXEMPT;
import com.drarimex.ucc.bo.LIST_TICKLER;
import com.drarimex.ucc.bo.MNP;
import com.drarimex.ucc.bo.MVPN;
import com.drarimex.ucc.bo.OVW_ACCESS_FEE;
import com.drarimex.ucc.bo.REQUEST_DETAIL;
import com.drarimex.ucc.bo.SERVICE_CONSISTENCY;
import com.drarimex.ucc.bo.UCAPI_RESPONSE;
import com.drarimex.ucc.bo.VOUCHER;
import com.dorvavan.www.ucapi.schemas.UcapiMessage;
import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.posi.Balance;
import com.sysabex.toska.model.posi.VoucherInfo;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject means the container supplies the client stub and every method here must
 * declare RemoteException. The bean class only needs methods with matching signatures; it does not
 * have to implement this interface itself.
 */
public interface UCAPIOperations extends EJBObject {

	/**
	 * The seven process overloads each take one UCC business object, and the compiler picks one
	 * from the static type of the first argument. A bare null literal there matches all seven, so
	 * it does not compile as ambiguous and must be cast to the intended type.
	 */
	public UcapiMessage process(CONTRACT contract, UcapiHeaderToska header)
			throws Exception, RemoteException;

	public UcapiMessage process(BASE_ACCOUNT base_account,
			UcapiHeaderToska header) throws Exception, RemoteException;

	public UcapiMessage process(VOUCHER voucher, UcapiHeaderToska header)
			throws Exception, RemoteException;

	public UcapiMessage process(AUTOSENDEVENT autosendevent,
			UcapiHeaderToska header) throws Exception, RemoteException;

	public UcapiMessage process(SERVICE_CONSISTENCY service_consistency,
			UcapiHeaderToska header) throws Exception, RemoteException;

	public UcapiMessage process(REQUEST_DETAIL request_detail,
			UcapiHeaderToska header) throws Exception, RemoteException;

	/**
	 * Unlike the methods that follow, the process family returns UcapiMessage and declares the
	 * checked Exception, so callers must catch or rethrow Exception in general, not only
	 * ToskaException.
	 */
	public UcapiMessage process(GENERAL general, UcapiHeaderToska header)
			throws Exception, RemoteException;

	/**
	 * adjustment, updateAccumulator and clearAccumulator locate the contract through
	 * CONTRACT_IDENTIFIER rather than an int id. clearAccumulator takes a single int tpCode where
	 * updateAccumulator takes a LIST_PP_ACCUMULATOR.
	 */
	public UcapiResponse adjustment(CONTRACT_IDENTIFIER contractIdentifier,
			LIST_PP_ADJUSTMENT adjustmentF, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public UcapiResponse updateAccumulator(
			CONTRACT_IDENTIFIER contractIdentifier,
			LIST_PP_ACCUMULATOR accumulator, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public UcapiResponse clearAccumulator(CONTRACT_IDENTIFIER contractIdentifier,
			int tpCode, UcapiHeaderToska header) throws ToskaException,
			RemoteException;

	/**
	 * disconnectSubscriber and the updateContractStatus family address the contract by its int id,
	 * and the reason or status values travel as plain strings.
	 */
	public UcapiResponse disconnectSubscriber(int idContract,
			String disconnectionReason, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	/**
	 * The four updateContractStatus variants share these leading six parameters. The others add an
	 * int expDate, an MNP object, or both, always in the order expDate then MNP, just before the
	 * header. Pick the variant by which extra data must go with the status change.
	 */
	public UcapiResponse updateContractStatus(int idContract,
			String newCatStatus, String sense, String newContStatus,
			String puk, boolean isPUKBlocked, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public UcapiResponse updateContractStatusForMnp(int idContract,
			String newCatStatus, String sense, String newContStatus,
			String puk, boolean isPUKBlocked, MNP mnp, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public UcapiResponse updateContractStatusAndExpiryDate(int idContract,
			String newCatStatus, String sense, String newContStatus,
			String puk, boolean isPUKBlocked, int expDate, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public UcapiResponse updateContractStatusAndExpiryDateForMnp(
			int idContract, String newCatStatus, String sense,
			String newContStatus, String puk, boolean isPUKBlocked,
			int expDate, MNP mnp, UcapiHeaderToska header) throws ToskaException,
			RemoteException;

	/**
	 * readAccountInfo and readAccountAllInfo both take an MSISDN and return the project Account
	 * model rather than a UCC response; their signatures are identical apart from the name.
	 */
	public Account readAccountInfo(String msisdn, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public Account readAccountAllInfo(String msisdn, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	/**
	 * There are three expiry-date updates: this one carries only the MSISDN,
	 * updateExpiryDateWithDate passes old and new java.util.Date values, and the int overload
	 * below takes a type and a new date.
	 */
	public UcapiResponse updateExpiryDate(String msisdn, UcapiHeaderToska header)
			throws ToskaException, RemoteException;

	public UcapiResponse updateExpiryDateWithDate(String msisdn, Date oldDate,
			Date newDate, UcapiHeaderToska header) throws ToskaException,
			RemoteException;

	/**
	 * The extra int type and int newDate select this overload over the MSISDN-only form. The new
	 * date is an int here, not a Date as in updateExpiryDateWithDate.
	 */
	public UcapiResponse updateExpiryDate(String msisdn, int type, int newDate,
			UcapiHeaderToska header) throws ToskaException, RemoteException;

	public UcapiResponse updateUSSDEocn(
			CONTRACT_IDENTIFIER contractIdentifier, int ussdEocnFlag,UcapiHeaderToska header) throws ToskaException,
			RemoteException;

	/**
	 * The new subscriber mask is passed as a String and replaces the current one for the
	 * identified contract.
	 */
	public UcapiResponse updateSubsMask(
			CONTRACT_IDENTIFIER contractIdentifier, String newSubsMask,UcapiHeaderToska header) throws ToskaException,
			RemoteException;

	/**
	 * Returns the project Balance model for an MSISDN instead of a raw UCAPI response.
	 */
	public Balance balanceEnquire(String msisdn, UcapiHeaderToska header) throws ToskaException, RemoteException;

	public UcapiResponse updateLanguage(CONTRACT_IDENTIFIER contractIdentifier,
			String idNewLanguage,UcapiHeaderToska header) throws ToskaException,RemoteException;
	
	/**
	 * getAccumulators and getDAAHistory return a raw List, so the signature does not fix the
	 * element type and callers must cast each element.
	 */
	public List getAccumulators(String msisdn,UcapiHeaderToska header)throws ToskaException,RemoteException;
	
	public List getDAAHistory(String myCLI,UcapiHeaderToska header)throws ToskaException,RemoteException;
	
	/**
	 * The three dedAccAdj overloads return void, so success shows only as a normal return and
	 * failure only as an exception. The adjustment is a float, so amounts are subject to binary
	 * floating-point rounding; for example, 0.1 is not stored exactly.
	 */
	public void dedAccAdj(String myCLI,float myAdjustment,String Acct,UcapiHeaderToska header)throws ToskaException,RemoteException;
	
	/**
	 * Adds a reason code, updater, transactor and transaction date to the short form; all of them
	 * are passed straight through with the CLI, amount and account.
	 */
	public void dedAccAdj(String myCLI,float myAdjustment,String Acct,String AdjustmentReasonCode,String updateBy, String transactedBy, Date transactionDate,UcapiHeaderToska header)throws ToskaException,RemoteException;
	
	/**
	 * Takes the contract by CONTRACT_IDENTIFIER and a LIST_PP_DED_ADJUSTMENT instead of a CLI
	 * string with a single float amount.
	 */
	public void dedAccAdj(CONTRACT_IDENTIFIER myContract,LIST_PP_DED_ADJUSTMENT ppDedAdjs,UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * The two online dedicated-adjustment methods take only an OtherSubsRequest and no separate
	 * UcapiHeaderToska. The WithSeqNo form returns a String where this one returns nothing.
	 */
	public void onlineDedicatedAdjustment(OtherSubsRequest otherSubRequestObj)throws ToskaException, RemoteException;

	public String onlineDedicatedAdjustmentWithSeqNo(OtherSubsRequest otherSubRequestObj)throws ToskaException, RemoteException;

	
	/**
	 * refill locates the contract by CONTRACT_IDENTIFIER, while voucherRefill below uses an int
	 * contract id.
	 */
	public UcapiResponse refill(CONTRACT_IDENTIFIER contractIdentifier, LIST_PP_REFILL refill,UcapiHeaderToska header) throws ToskaException, RemoteException;

	public UcapiResponse voucherRefill(int idContract, LIST_PP_VOUCHER_REFILL voucherRefill,UcapiHeaderToska header) throws ToskaException, RemoteException;

	/**
	 * Takes the voucher and PIN as strings and returns the project VoucherInfo model.
	 */
	public VoucherInfo voucherEnquiry(String voucherNumber, String pinNumber,UcapiHeaderToska header) throws ToskaException, RemoteException;
	
	/**
	 * All five readBaseAccount overloads return LIST_BASE_ACCOUNT. This one takes a single int id;
	 * the others take a cycle, as an int or a BASE_ACCOUNT_IDENTIFIER, combined with either a
	 * String list of ids or a LIST_FILTER array.
	 */
	public LIST_BASE_ACCOUNT readBaseAccount(int idBaseAccount,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public LIST_BASE_ACCOUNT readBaseAccount(int idCycle,String strIdBAList,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public LIST_BASE_ACCOUNT readBaseAccount(BASE_ACCOUNT_IDENTIFIER idCycle,String strIdBAList,UcapiHeaderToska header)throws ToskaException, RemoteException;
	/**
	 * Passing a LIST_FILTER array instead of a String binds the filter overloads, and whether the
	 * first argument is int or BASE_ACCOUNT_IDENTIFIER decides between this one and the next.
	 */
	public LIST_BASE_ACCOUNT readBaseAccount(int idCycle,LIST_FILTER[] filters,UcapiHeaderToska header)throws ToskaException, RemoteException;
	public LIST_BASE_ACCOUNT readBaseAccount(BASE_ACCOUNT_IDENTIFIER idCycle,LIST_FILTER[] filters,UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * writeFee, writeEquipment, writeInfofieldset, writeTaxExempt and updateBaAdress all address a
	 * base account by an int ba_id.
	 */
	public UcapiResponse writeFee(int ba_id,LIST_FEE fees,UcapiHeaderToska header)throws ToskaException, RemoteException;	
	
	public UcapiResponse writeEquipment(int ba_id, LIST_EQUIPMENT new_tag, UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public UcapiResponse writeInfofieldset(int ba_id, LIST_INFOFIELDSET lt_infofieldset,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	/**
	 * Contract-level counterpart of writeInfofieldset: it takes the same LIST_INFOFIELDSET but
	 * keys it by an int contract id instead of ba_id.
	 */
	public UcapiResponse writeContractInfofieldset(int idContract, LIST_INFOFIELDSET lt_infofieldset,UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * Returns a raw Vector whose element type the signature does not fix, whereas writeTaxExempt
	 * takes a typed LIST_TAX_EXEMPT array.
	 */
	public Vector readTaxExempt(int ba_id,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public UcapiResponse writeTaxExempt(int ba_id,LIST_TAX_EXEMPT[] lt_tax_exempt,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public UcapiResponse updateBaAdress(int ba_id,LIST_ADDRESS new_list_address,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	/**
	 * This creation variant is the only one that also takes an LA_HIERARCHY, placed just before
	 * the header. The next variant omits it, and createBaseAccountWithContracts instead inserts a
	 * LIST_CONTRACT after the payment data.
	 */
	public LIST_BASE_ACCOUNT createBaseAccount(BA_BASIC_DATA ba_basic_data,
			LIST_ADDRESS ltea,LIST_PAYMENT llpa,LIST_IMAGETYPE lita,
			BA_DEMOGRAPHY ba_demo,
			LIST_TICKLER new_tickler,LIST_TAX_EXEMPT[] ltecl, LA_HIERARCHY new_hy,
			UcapiHeaderToska header)
	throws ToskaException, RemoteException;

	public LIST_BASE_ACCOUNT createBaseAccount(BA_BASIC_DATA ba_basic_data,
			LIST_ADDRESS ltea,LIST_PAYMENT llpa,LIST_IMAGETYPE lita,
			BA_DEMOGRAPHY ba_demo,
			LIST_TICKLER new_tickler,LIST_TAX_EXEMPT[] ltecl,UcapiHeaderToska header)
	throws ToskaException, RemoteException;

	/**
	 * Supplies the contracts through a LIST_CONTRACT in the same call that creates the base
	 * account, and returns LIST_BASE_ACCOUNT like the other creation methods.
	 */
	public LIST_BASE_ACCOUNT createBaseAccountWithContracts(BA_BASIC_DATA ba_basic_data,
			LIST_ADDRESS ltea,LIST_PAYMENT llpa,LIST_CONTRACT llco,LIST_IMAGETYPE lita,
			BA_DEMOGRAPHY ba_demo,
			LIST_TICKLER new_tickler, LIST_TAX_EXEMPT[] ltecl,UcapiHeaderToska header)
	throws ToskaException, RemoteException;

	/**
	 * Attaches a new contract to base account ba_id from its basic data, resource, service list
	 * and friends-and-family list, and returns the result as LIST_CONTRACT.
	 */
	public LIST_CONTRACT createContract(int ba_id, CO_BASIC_DATA basic_data_c,
			CONTRACT_RESOURCE contract_resource,
			LIST_SERVICE list_nc,
			LIST_FRIENDS_FAMILY list_ff,
			UcapiHeaderToska header)
	throws ToskaException, RemoteException;

	/**
	 * The six readContract overloads all return LIST_CONTRACT. They differ in whether the contract
	 * is given as an int id, a CONTRACT_IDENTIFIER or a whole CONTRACT, in an optional String
	 * argument, and in a trailing Integer after the header.
	 */
	public LIST_CONTRACT readContract(int idContract,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public LIST_CONTRACT readContract(int idContract,String CONTRACTIdentifier,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public LIST_CONTRACT readContract(CONTRACT_IDENTIFIER idContract,
					String lstTags,UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * The trailing parameter is a boxed Integer, so unlike the int parameters a caller can pass
	 * null for it.
	 */
	public LIST_CONTRACT readContract(int idContract,String CONTRACTIdentifier,UcapiHeaderToska header,Integer cati)throws ToskaException, RemoteException;

	public LIST_CONTRACT readContract(CONTRACT_IDENTIFIER idContract,
			String lstTags,UcapiHeaderToska header,Integer idCycleType)throws ToskaException,RemoteException;

    /**
     * Takes a whole CONTRACT object rather than an id or identifier, and has no String argument.
     */
    public LIST_CONTRACT readContract(CONTRACT idContract,UcapiHeaderToska header)throws ToskaException,RemoteException;
    
	/**
	 * Reads prepaid ticklers by int contract id but returns them wrapped in LIST_CONTRACT, not a
	 * tickler type.
	 */
	public LIST_CONTRACT readPrepaidTickler(int idContract,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse updateDirectoryListing(int idContract,boolean new_directory_listed,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse limitedInvoicePrintFlagUpdate(int idContract,String printFlag,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse updateBillCycle(int idContract,String newcycleCode,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public UcapiResponse updateItemizedBill(int contractId, String newItemizedBill,UcapiHeaderToska header)throws ToskaException,RemoteException;

        /**
         * writeServiceNoDependency and writeService below take the same parameter types, so only
         * the method name chooses between them.
         */
        public UcapiResponse writeServiceNoDependency(
			CONTRACT_IDENTIFIER contractIdentifier, 
			LIST_SERVICE service_new_info_no_dependency,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse writeService(
			CONTRACT_IDENTIFIER contractIdentifier, 
			LIST_SERVICE service_new_info,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * Takes no UcapiHeaderToska and declares only RemoteException, so no ToskaException can reach
	 * the caller from it; it maps one int code to another for the given contract.
	 */
	public int getSpCodeFromSnCode(CONTRACT_IDENTIFIER contractIdentifier, int snCode) throws RemoteException;

	
	/**
	 * Both writeServiceList overloads take a raw List of services; this one also takes a String
	 * transactionType before the header.
	 */
	public UcapiResponse writeServiceList(
			CONTRACT_IDENTIFIER contractIdentifier,
			List service_new_info,
			String transactionType,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse writeServiceList(
			CONTRACT_IDENTIFIER contractIdentifier,
			List service_new_info,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * addMsisdnService and deleteMsisdnService order their ints differently. Add puts the cursor
	 * before the MSISDN id, while delete puts the MSISDN before the cursor, so arguments are easy
	 * to swap by mistake.
	 */
	public UcapiResponse addMsisdnService(int contract_id,
			int msisdn_id_change_cursor,
			int msisdn_id,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse deleteMsisdnService(int contract_id,
			int delete_msisdn,
			int delete_cursor,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * Passes the new and old cursors as ints and the old MSISDN as a String.
	 */
	public UcapiResponse writeMsisdnService(
			CONTRACT_IDENTIFIER contractIdentifier,
			int new_cursor,
			int old_cursor,
			String old_msisdn, UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse writeApnService(CONTRACT_IDENTIFIER contractIdentifier, 
			LIST_SERVICE	oldServiceList,
			LIST_PARAMETER_VALUE newParameterValueList,
			UcapiHeaderToska header) throws ToskaException, RemoteException;

	/**
	 * Passes the affected service, the new parameter list and the old parameter values together,
	 * so the change is described in a single call.
	 */
	public UcapiResponse writeServiceParameter
    (
			CONTRACT_IDENTIFIER contractIdentifier, 
            LIST_SERVICE service,
            LIST_SERVICE_PARAMETER newParameterValueList,
            LIST_PARAMETER_VALUE oldParameterValue,
			UcapiHeaderToska header
    )throws ToskaException, RemoteException;
    /**
     * Pairs an array of LIST_SERVICE with a raw List of parameters; the signature does not enforce
     * any link between the two.
     */
    public UcapiResponse writeServiceListWithParameters(
            CONTRACT_IDENTIFIER contractIdentifier,
            LIST_SERVICE[] services,
            List listParameters,
            UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	/**
	 * Returns the parameter values of the service identified by the int serviceId on the given
	 * contract.
	 */
	public LIST_PARAMETER_VALUE readApnValue(	CONTRACT_IDENTIFIER CONTRACTIdentifier,
			int serviceId,
			UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * addService and deleteService each have a form keyed by spCode alone and one keyed by spCode
	 * plus srvCode. deleteServiceNoDependency exists only in the three-int form.
	 */
	public UcapiResponse addService(int idContract,int spCode,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse addService(int idContract,int spCode,int srvCode,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse deleteService(int idContract,int spCode,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse deleteService(int idContract,int spCode,int srvCode,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public UcapiResponse deleteServiceNoDependency(int idContract,int spCode,int srvCode,UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * The three getServiceStatus overloads return a boolean for an spCode and locate the contract
	 * by int id, MSISDN or CONTRACT_IDENTIFIER. Only the String type of the first argument
	 * separates the MSISDN form from the int form.
	 */
	public boolean getServiceStatus(int idContract,int spCode,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public boolean getServiceStatus(String msisdn,int spCode,UcapiHeaderToska header)throws ToskaException, RemoteException;

	public boolean getServiceStatus(CONTRACT_IDENTIFIER idContract,int spCode,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	/**
	 * Takes an array of services and returns an array of LIST_SERVICE for the identified contract.
	 */
	public LIST_SERVICE[] getSelectedServiceList(CONTRACT_IDENTIFIER contractIdentifier,LIST_SERVICE[] newServiceList,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public LIST_SERVICE_HISTORY[] getServiceHistory(CONTRACT_IDENTIFIER contractIdentifier,int SPCode,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public LIST_SERVICE getService(CONTRACT_IDENTIFIER contractIdentifier,int SPCode,UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * Returns a boolean flag for the contract; ivrUnBar below is the matching write operation,
	 * with an extra boolean isVoc.
	 */
	public boolean getIvrBarredStatus(CONTRACT_IDENTIFIER contractIdentifier,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public int getUssdEocnFlag(CONTRACT_IDENTIFIER contractIdentifier,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public UcapiResponse ivrUnBar(CONTRACT_IDENTIFIER contractIdentifier,boolean isVoc,UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * The three addTickler overloads are told apart by the type of their first argument: int
	 * contract id, CONTRACT_IDENTIFIER or BASE_ACCOUNT_IDENTIFIER.
	 */
	public UcapiResponse addTickler(int idContract,LIST_TICKLER tickler,UcapiHeaderToska header)throws ToskaException,RemoteException;	

	public UcapiResponse addTickler(CONTRACT_IDENTIFIER idContract,LIST_TICKLER tickler,UcapiHeaderToska header)throws ToskaException,RemoteException;	

	/** Adds ticklers at BASE_ACCOUNT level.
	 */
	public UcapiResponse addTickler(BASE_ACCOUNT_IDENTIFIER idBaseAccount,LIST_TICKLER tickler,UcapiHeaderToska header)throws ToskaException,RemoteException;	

	/**
	 * Takes only the contract id and header, with no tickler data.
	 */
	public UcapiResponse updateTickler(int idContract,UcapiHeaderToska header)throws ToskaException,RemoteException;	
	
	/**
	 * Has the same parameter types as the BASE_ACCOUNT_IDENTIFIER overload of addTickler and
	 * differs only by name.
	 */
	public UcapiResponse addBaTickler(BASE_ACCOUNT_IDENTIFIER f_id_ba,LIST_TICKLER new_tickler,UcapiHeaderToska header)throws ToskaException,RemoteException;	

	/**
	 * Returns UcapiResponse and declares ToskaException, whereas process(AUTOSENDEVENT) returns
	 * UcapiMessage and declares Exception.
	 */
	public UcapiResponse autoSendEvent(AUTOSENDEVENT autoSendEvent,UcapiHeaderToska header)throws ToskaException,RemoteException;
	
	/**
	 * Returns void, so the caller gets no response object and learns of failure only through an
	 * exception.
	 */
	public void updateBaseAccount(int baId, BA_BASIC_DATA new_ba_basic_data, LIST_TICKLER tickler,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public UcapiResponse updateLaCustomerLimit(BASE_ACCOUNT_IDENTIFIER baId, LIST_LA_CUSTOMER_LIMIT ba_2_customerLimit, UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * Takes nothing but the header and returns an array of LIST_SERVICE_CONSISTENCY.
	 */
	public LIST_SERVICE_CONSISTENCY[] readServiceConsistency(UcapiHeaderToska header)throws ToskaException,RemoteException;	
	/**
	 * changeSim returns void and declares Exception, so callers must catch Exception in general.
	 * retentionSim below takes only the old serial and does return a UcapiResponse.
	 */
	public void changeSim(CONTRACT_IDENTIFIER contractIdentifier, String oldSimSerial, String newSimSerial, String condition,UcapiHeaderToska header) throws Exception, RemoteException;
	
	public UcapiResponse retentionSim(CONTRACT_IDENTIFIER contractIdentifier, String oldSimSerial, String condition,UcapiHeaderToska header) throws Exception, RemoteException;
	/**
	 * Takes no arguments, returns void and declares only RemoteException, so nothing of its effect
	 * is visible to the caller through this signature.
	 */
	public void getMsisdnDependentServices() throws RemoteException;

	/**
	 * Returns a raw List, so callers must cast its elements.
	 */
	public List getDependencyServiceList(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE new_service,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public UcapiResponse updateMvpn(CONTRACT_IDENTIFIER contractIdentifier, MVPN new_segregation_parameters, CO_BASIC_DATA new_basic_data_fields, UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * Takes a long request id and returns the business-object type UCAPI_RESPONSE, not the schema
	 * type UcapiResponse used elsewhere; the two names differ only in case and underscore, so the
	 * import decides which one is meant.
	 */
	public UCAPI_RESPONSE getRequestDetail(long requestId,UcapiHeaderToska header)throws ToskaException,RemoteException;

	public UcapiResponse updateLaHierarchy(BASE_ACCOUNT_IDENTIFIER a_idTargetBA, BA_BASIC_DATA new_ba_basic_data,LA_HIERARCHY hierarchy, UcapiHeaderToska header) throws ToskaException,RemoteException;

	public UcapiResponse mnpRepatriationIn(LIST_MSISDN[] list_msisdn, int idContract, UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * The two access-fee updates take identical parameters; only the method name chooses between
	 * them.
	 */
	public UcapiResponse updateServiceAccessFeeWithoutLSP(int idContract,String msisdn, int spCode, int srvCode,OVW_ACCESS_FEE neOvwAccessFee, UcapiHeaderToska header)	throws ToskaException, RemoteException;
	
	public UcapiResponse updateServiceAccessFee(int idContract,String msisdn, int spCode, int srvCode,OVW_ACCESS_FEE neOvwAccessFee, UcapiHeaderToska header)	throws ToskaException, RemoteException;

	/**
	 * Unlike most methods here, the header comes before the last two parameters, so positional
	 * callers must keep this order.
	 */
	public UcapiResponse productTypeChange(CONTRACT_IDENTIFIER contractIdentifier, List new_service_with_id_list,UcapiHeaderToska header, CO_BASIC_DATA new_contract_basic_data_fields,CONTRACT_RESOURCE contract_resource)	throws ToskaException, RemoteException;


	public LIST_CONTRACT readMvpnInfo(String cli,UcapiHeaderToska header)throws ToskaException, RemoteException;
	
	public UcapiResponse updateBarringStatus(String cli,String newStatus,UcapiHeaderToska header)throws ToskaException,RemoteException;

	/**
	 * The top-up amount travels as a String, not as a number.
	 */
	public LIST_CONTRACT readPrepaidTopup(int idContract, String amount, UcapiHeaderToska header)throws ToskaException, RemoteException;

	/**
	 * Takes no header and returns the bill type as an int.
	 */
	public int readBillTypeByMsisdn(String msisdn) throws ToskaException,RemoteException;

}
