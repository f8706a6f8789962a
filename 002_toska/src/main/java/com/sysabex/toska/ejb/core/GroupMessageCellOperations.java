/*
 * Remote EJB interface, obtained from GroupMessageCellOperationsHome.create(). It covers customer,
 * entegrator, subscription, log and segment-limit data, and the creation and deletion of virtual
 * MSISDNs, short numbers and alphanumerics. The create and delete operations take an
 * InputParamsToGroupMessageCellOperations and return an
 * OutputValuesFromGroupMessageCellOperations. Most of the separate calling and rollbacking steps
 * take the same input plus a userId, and some also take an output object. Arguments to a remote
 * interface travel by value, so a step can hand results back only through its return value.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.model.core.SegmentLimit;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface GroupMessageCellOperations extends EJBObject{

	JDBCReturnType KASearch(String keyWord) throws ToskaException, RemoteException ;

	List getCcPrimeNoOfVM(Long customerId, String ccPrimeNoType) throws ToskaException, RemoteException;

	int setCcPrimeNoOfVM(Long customerId, String ccPrimeNoType, String ccPrimeNoValue) throws ToskaException, RemoteException;

	/**
	 * One of two getEntegratorList overloads: this one is scoped by customerId, and the other
	 * takes no argument.
	 */
	List getEntegratorList(Long customerId)  throws ToskaException, RemoteException;

	JDBCReturnType insertEntegrator(Long entegratorId, String entegratorName) throws ToskaException, RemoteException ;

	JDBCReturnType updateSegmentLimit(SegmentLimit segmentLimit) throws ToskaException, RemoteException ;

	List getSegmentLimit() throws ToskaException, RemoteException ;

	JDBCReturnType insertCustomerEntegrator(Long customerId, Long entegratorId, String description) throws ToskaException, RemoteException ;
	
	List getEntegratorList() throws ToskaException, RemoteException ;

	/**
	 * The two getApplicationList overloads differ only by the extra entegratorId, so passing two
	 * Longs selects the second one.
	 */
	List getApplicationList(Long customerId) throws ToskaException, RemoteException;

	List getApplicationList(Long customerId, Long entegratorId) throws ToskaException, RemoteException;

	JDBCReturnType startSubscription(Long customerId, String registerNumber, int productType) throws ToskaException, RemoteException ;

	int getSubscriptionStatus(Long customerId) throws ToskaException, RemoteException ;

	JDBCReturnType updateSubscriptionStatus(Long customerId, int contractStatus, String registerNumber, int productType) throws ToskaException, RemoteException ;

	int getCustomerAge(Long customerId) throws ToskaException, RemoteException ;

	List getVirtualMsisdnList(Long customerId) throws ToskaException, RemoteException ;

	List getAddressOfVirtualGsms(Long customerId) throws ToskaException, RemoteException ;

	List getAddressOfVirtualGsmsWithCtypeprd(Long customerId, int i, long tupId) throws ToskaException, RemoteException ;

	JDBCReturnType insertEntAppInfoForCustomer(Long customerId, int ctypeid, String description) throws ToskaException, RemoteException ;

	List getCustomerEntegratorHistory(Long customerId) throws ToskaException, RemoteException;

	/**
	 * Two insertLog overloads: this one keys the entry by customerId and processId with int event
	 * codes, and the next by a service group id string and a date. Their six- and four-argument
	 * forms keep calls from being ambiguous.
	 */
	JDBCReturnType insertLog(Long customerId, Long processId,int eventType, int eventResultID, String description, String parameters) throws ToskaException, RemoteException ;

	JDBCReturnType insertLog(String svcGrpID, Date logDate, String description, String parameters) throws ToskaException, RemoteException ;

	JDBCReturnType insertIntelligentAdvertisingLog(String svcGrpID, java.util.Date serviceID, String eventId, String description, String parameters) throws ToskaException, RemoteException ;

	/**
	 * Takes Integer rather than int for eventType and eventResultId, so callers can pass null
	 * here, while insertLog takes these codes as int.
	 */
	List getLog(Long customerId, Long processId,Integer eventType, Integer eventResultId) throws ToskaException, RemoteException ;

	String getCustomerProfile(Long customerId) throws ToskaException, RemoteException ;

	List getFraudGroupWaiting(int limit) throws ToskaException, RemoteException;

	JDBCReturnType checkGroupMessageCellSubscriberState(Long customerId, Long variantId, String svcGrpId, String variantTypeId, int state, int status) throws ToskaException, RemoteException;

	/**
	 * Declares only RemoteException, unlike every other method in this interface, so callers need
	 * not catch ToskaException here.
	 */
	JDBCReturnType getStateDescription(int state) throws RemoteException;

	/**
	 * InputParamsToGroupMessageCellOperations and OutputValuesFromGroupMessageCellOperations cross
	 * this remote boundary, so they must be Serializable for the calls to marshal.
	 */
	OutputValuesFromGroupMessageCellOperations createVirtualMsisdn(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException ;

	OutputValuesFromGroupMessageCellOperations createCCVirtualMsisdn(InputParamsToGroupMessageCellOperations input, String NEPTUNCODE) throws ToskaException, RemoteException;

	OutputValuesFromGroupMessageCellOperations createShortNumber(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException;

	/**
	 * This void step receives the output object by value, so whatever it writes into output stays
	 * on the bean side. Callers that need the filled output use a returning step such as
	 * callingPSCreateCspsServiceID.
	 */
	void callingQDBCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, RemoteException;

	void rollbackingWithPSDeleteCspsServiceID(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, RemoteException; 

	/**
	 * Declares Exception besides ToskaException, so a caller's catch must cover Exception, which
	 * also covers the RemoteException listed after it.
	 */
	void callingBCCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, Exception , RemoteException; 

	/**
	 * Takes the same arguments as callingBCCreateVirtualMsisdn, but returns the output object and
	 * throws only ToskaException or RemoteException, so a remote caller can read the results back.
	 */
	OutputValuesFromGroupMessageCellOperations callingBCCreateVirtualMsisdnFromWS(
			InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output,
			long userId) throws ToskaException, RemoteException;

	void callingWholeSaleAddShortNumber(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, IOException, Exception , RemoteException;

	OutputValuesFromGroupMessageCellOperations callingPSCreateCspsServiceID(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, RemoteException; 

	/**
	 * Takes no input object: the target is given by msisdn and svcGrpId, and the result comes back
	 * as an untyped Map.
	 */
	Map callingPSReadCspsServiceID(long userId, String msisdn, String svcGrpId) throws ToskaException, RemoteException; 

	void callingPSUpdateCspsServiceID(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, RemoteException; 

	OutputValuesFromGroupMessageCellOperations callingPSSetVirtualMsisdn(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, RemoteException; 

	/**
	 * Each of the four delete variants takes only the input object and returns a new output object
	 * to the caller.
	 */
	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdn(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnCCBilling(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnSubscription(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException ;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnSubscriptionCCBilling( InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException;

	/**
	 * These void steps take only the input and a userId, so success or a thrown exception is all
	 * that reaches the caller.
	 */
	void callingQDBDeactivateVirtualMsisdn(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, RemoteException;

	void callingBCDeleteVirtualMsisdn(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, RemoteException; 

	void callingPSDeleteCspsServiceID(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, RemoteException; 

	void rollbackingWithPSCreateCspsServiceID(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, RemoteException; 

	OutputValuesFromGroupMessageCellOperations createAlphanumeric(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException ;

	/**
	 * Takes output after userId, the reverse of the order used by the other steps, and as a void
	 * remote call it returns no changes made to output.
	 */
	void callingBCAddAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId, OutputValuesFromGroupMessageCellOperations output) throws ToskaException, IOException, Exception , RemoteException;

	void callingPSAddAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, RemoteException; 

	void callingSrmManageResourcesDeactivateForAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, RemoteException;
	
	OutputValuesFromGroupMessageCellOperations deleteAlphanumeric(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException ;

	OutputValuesFromGroupMessageCellOperations updateAlphanumeric(InputParamsToGroupMessageCellOperations input) throws ToskaException, RemoteException ;

	void callingBCDeleteAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, IOException, Exception, RemoteException;

	
	
	
	long totalDebit(String rootCode) throws ToskaException, RemoteException;

	long getCreditLimit(Long customerId) throws ToskaException, RemoteException;

	List getUsedApplicationTypes(Long customerId,Long parentId) throws ToskaException, RemoteException;

	/**
	 * Takes java.util.Date bounds, whereas insertVirtualRoot takes a java.sql.Date beginDate.
	 */
	List getCumulativeCount(String rootCode, String type, java.util.Date startDate,java.util.Date endDate, int pageoptimization) throws ToskaException, RemoteException;

	Map getAlphanumericList(String generationinfo, String searchType) throws ToskaException, RemoteException;

	String getVirtualRootCustCode(Long agentId) throws ToskaException, RemoteException;

	List callingBCGetTariffList(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, IOException, Exception, RemoteException;

	JDBCReturnType getVirtualMsisdnServiceType(String msisdn) throws ToskaException, RemoteException;

	int countVirtualMsisdnAndAlphaNumericList(String customerCode, String searchType) throws ToskaException, RemoteException;

	List getVirtualMsisdnAndAlphaNumericList(String parentCode) throws ToskaException, RemoteException;

	/**
	 * startRow and itemCount select a window of the result; whether startRow counts from zero or
	 * one is set by the bean. The one-argument overload above takes only a parentCode.
	 */
	List getVirtualMsisdnAndAlphaNumericList(String type, String wfcategory, int startRow, int itemCount, String listSort, String virtualHoldingNumber, String alphaHoldingNumber) throws ToskaException, RemoteException;

	List getVirtualMsisdnAndPromotionList(String parentCode, String msisdn) throws ToskaException, RemoteException;

	/**
	 * Takes an Integer status, which may be null, and a java.sql.Date beginDate, which a
	 * java.util.Date must be converted to first.
	 */
	JDBCReturnType insertVirtualRoot(Long customerId, String msisdn, String description, java.sql.Date beginDate, String ncst, Integer status)  throws ToskaException, RemoteException;

	/**
	 * The declared Exception already covers MalformedURLException and ToskaException. The User
	 * argument must be Serializable to cross this remote call.
	 */
	List getMessageTypes(int offnet, int credit, User user, long userId) throws ToskaException, MalformedURLException, Exception, RemoteException;

	String getVariantIDFromPSWithCspsServiceId(String cspsServiceId) throws ToskaException, RemoteException;

	

	
}
