/*
 * Declares the remote interface through which clients reach a session bean via the EJB container.
 * Every method declares RemoteException for transport or container failures, and all but
 * getStateDescription also declare ToskaException. Lookups hand back raw List or Map values whose
 * element types are not fixed here, so callers must cast. Most insert and update calls report
 * through JDBCReturnType. The create and delete operations take an
 * InputParamsToGroupMessageCellOperations and return an
 * OutputValuesFromGroupMessageCellOperations, and the calling and rollbacking steps work on that
 * same pair plus a long longMsgCode.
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

/**
 * Extending EJBObject means the client stub also carries remove, getHandle, getEJBHome,
 * getPrimaryKey and isIdentical alongside the operations below.
 */
public interface GroupMessageCellOperations extends javax.ejb.EJBObject
{
	/**
	 * Takes the customer code as a String, while checkGroupMessageCellSubscriberState takes
	 * customerCode as a Long, so callers must convert between the two forms.
	 */
	JDBCReturnType KASearch(String customerCode) throws ToskaException,RemoteException;

	List getCcPrimeNoOfVM(Long customerId,String virtualMsisdn) throws ToskaException,RemoteException;

	int setCcPrimeNoOfVM(Long ccBillingVirtualMsisdnId,String virtualMsisdn,String ccPrimeNo) throws ToskaException,RemoteException;

	/**
	 * Overloaded with the no-argument getEntegratorList further down; passing a null Long still
	 * selects this version, because Java picks an overload by the argument's static type.
	 */
	List getEntegratorList(Long customerId) throws ToskaException,RemoteException;

	JDBCReturnType insertEntegrator(Long customerId,String entegratorCode) throws ToskaException,RemoteException;

	JDBCReturnType updateSegmentLimit(SegmentLimit segmentLimit) throws ToskaException,RemoteException;

	List getSegmentLimit() throws ToskaException,RemoteException;

	JDBCReturnType insertCustomerEntegrator(Long customerId,Long entegratorId,String customerCode) throws ToskaException,RemoteException;

	List getEntegratorList() throws ToskaException,RemoteException;

	/**
	 * Two overloads: this one keys only on virtualMsisdnId, and the next puts registrarClientId in
	 * front, so argument order matters when both values are Long.
	 */
	List getApplicationList(Long virtualMsisdnId) throws ToskaException,RemoteException;

	List getApplicationList(Long registrarClientId,Long virtualMsisdnId) throws ToskaException,RemoteException;

	/**
	 * startSubscription and updateSubscriptionStatus share registrarClientId,
	 * ccBillingVirtualMsisdn and an int subscriptionType, while getSubscriptionStatus returns a
	 * bare int for the same registrarClientId.
	 */
	JDBCReturnType startSubscription(Long registrarClientId,String ccBillingVirtualMsisdn,int subscriptionType) throws ToskaException,RemoteException;

	int getSubscriptionStatus(Long registrarClientId) throws ToskaException,RemoteException;

	JDBCReturnType updateSubscriptionStatus(Long registrarClientId,int status,String ccBillingVirtualMsisdn,int subscriptionType) throws ToskaException,
			RemoteException;

	int getCustomerAge(Long customerId) throws ToskaException,RemoteException;

	List getVirtualMsisdnList(Long virtualMsisdnId) throws ToskaException,RemoteException;

	List getAddressOfVirtualGsms(Long virtualMsisdnId) throws ToskaException,RemoteException;

	List getAddressOfVirtualGsmsWithCtypeprd(Long virtualGsmId,int customerType,long longMsgCode) throws ToskaException,RemoteException;

	JDBCReturnType insertEntAppInfoForCustomer(Long customerId,int entApplicationId,String value) throws ToskaException,RemoteException;

	List getCustomerEntegratorHistory(Long customerId) throws ToskaException,RemoteException;

	/**
	 * The two insertLog overloads differ in every parameter: this one takes numeric codes and a
	 * directory and file name, while the next takes a String customer code, a java.util.Date and a
	 * text value.
	 */
	JDBCReturnType insertLog(Long customerId,Long logTypeCode,int logLevelCode,int logStatus,String logDirectory,String logFileName) throws ToskaException,
			RemoteException;

	JDBCReturnType insertLog(String customerCode,Date logDate,String logTypeCode,String logValue) throws ToskaException,RemoteException;

	JDBCReturnType insertIntelligentAdvertisingLog(String customerCode,Date logDate,String gsmNo,String virtualGsmNo,String logValue) throws ToskaException,
			RemoteException;

	/**
	 * maxDepthCount and log_flag are boxed Integer, so the signature allows a caller to pass null
	 * here, unlike the primitive ints used elsewhere.
	 */
	List getLog(Long customerId,Long logTypeCode,Integer maxDepthCount,Integer log_flag) throws ToskaException,RemoteException;

	String getCustomerProfile(Long virtualMsisdnNo) throws ToskaException,RemoteException;

	List getFraudGroupWaiting(int groupAmount) throws ToskaException,RemoteException;

	/**
	 * messageCode and longMsgCode are int here, while the calling methods take longMsgCode as a
	 * long; an int widens to long on its own, but a long passed here needs an explicit cast.
	 */
	JDBCReturnType checkGroupMessageCellSubscriberState(Long customerId,Long customerCode,String virtualMsisdn,String mobileFlag,int messageCode,
			int longMsgCode) throws ToskaException,RemoteException;

	/**
	 * The only method that declares no ToskaException, so a failure inside it can reach the caller
	 * only as a RemoteException or an unchecked exception.
	 */
	JDBCReturnType getStateDescription(int messageCode) throws RemoteException;

	OutputValuesFromGroupMessageCellOperations createVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations createCCVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams,String virtualMsisdnNo)
			throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations createShortNumber(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	/**
	 * Returns void even though it takes outputValues; under the by-value semantics of remote
	 * calls, changes the bean makes to outputValues do not reach a remote caller. Only methods
	 * that return the object, such as callingPSCreateCspsServiceID, hand such results back.
	 */
	void callingQDBCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams,OutputValuesFromGroupMessageCellOperations outputValues,
			long longMsgCode) throws ToskaException,RemoteException;

	void rollbackingWithPSDeleteCspsServiceID(InputParamsToGroupMessageCellOperations inputParams,OutputValuesFromGroupMessageCellOperations outputValues,
			long longMsgCode) throws ToskaException,RemoteException;

	/**
	 * Declares plain Exception besides ToskaException, as several later methods do, so callers
	 * must catch or rethrow Exception and the narrower clauses add nothing they must handle.
	 */
	void callingBCCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams,OutputValuesFromGroupMessageCellOperations outputValues,
			long longMsgCode) throws ToskaException,Exception,RemoteException;

	/**
	 * Declares IOException but not Exception, unlike callingBCCreateVirtualMsisdn above, and
	 * returns the output object instead of void.
	 */
	OutputValuesFromGroupMessageCellOperations callingBCCreateVirtualMsisdnFromWS(InputParamsToGroupMessageCellOperations inputParams,
			OutputValuesFromGroupMessageCellOperations outputValues,long longMsgCode) throws ToskaException,IOException,RemoteException;

	void callingWholeSaleAddShortNumber(InputParamsToGroupMessageCellOperations inputParams,OutputValuesFromGroupMessageCellOperations outputValues,
			long longMsgCode) throws ToskaException,IOException,Exception,RemoteException;

	OutputValuesFromGroupMessageCellOperations callingPSCreateCspsServiceID(InputParamsToGroupMessageCellOperations inputParams,
			OutputValuesFromGroupMessageCellOperations outputValues,long longMsgCode) throws ToskaException,RemoteException;

	/**
	 * Takes longMsgCode first and picks the record by virtualMsisdnNo and serviceId rather than by
	 * the input-params object; the result is an untyped Map.
	 */
	Map callingPSReadCspsServiceID(long longMsgCode,String virtualMsisdnNo,String serviceId) throws ToskaException,RemoteException;

	void callingPSUpdateCspsServiceID(InputParamsToGroupMessageCellOperations inputParams,OutputValuesFromGroupMessageCellOperations outputValues,
			long longMsgCode) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations callingPSSetVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams,
			OutputValuesFromGroupMessageCellOperations outputValues,long longMsgCode) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnCCBilling(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnSubscription(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnSubscriptionCCBilling(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	void callingBCDeleteVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode) throws ToskaException,RemoteException;

	void callingPSDeleteCspsServiceID(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode) throws ToskaException,RemoteException;

	void rollbackingWithPSCreateCspsServiceID(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations createAlphanumeric(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	/**
	 * Parameter order differs from its siblings: longMsgCode comes before outputValues here, while
	 * the other calling methods put outputValues second.
	 */
	void callingBCAddAlphanumeric(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode,OutputValuesFromGroupMessageCellOperations outputValues)
			throws ToskaException,IOException,Exception,RemoteException;

	void callingPSAddAlphanumeric(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode) throws ToskaException,RemoteException;

	void callingPSDeleteAlphanumeric(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteAlphanumeric(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	OutputValuesFromGroupMessageCellOperations updateAlphanumeric(InputParamsToGroupMessageCellOperations inputParams) throws ToskaException,RemoteException;

	void callingBCDeleteAlphanumeric(InputParamsToGroupMessageCellOperations inputParams,long longMsgCode) throws ToskaException,IOException,Exception,
			RemoteException;

	/**
	 * totalDebit and getCreditLimit return a primitive long, so a null result cannot mark a
	 * missing value.
	 */
	long totalDebit(String virtualMsisdnNo) throws ToskaException,RemoteException;

	long getCreditLimit(Long customerId) throws ToskaException,RemoteException;

	List getUsedApplicationTypes(Long customerId,Long newPaymentMethodId) throws ToskaException,RemoteException;

	/**
	 * startDate and endDate are java.util.Date, while insertVirtualRoot takes a java.sql.Date; a
	 * java.sql.Date is accepted here because it extends java.util.Date, but the reverse needs a
	 * conversion.
	 */
	List getCumulativeCount(String gsmNo,String virtualGsmNo,Date startDate,Date endDate,int applicationType) throws ToskaException,RemoteException;

	Map getAlphanumericList(String customerCode,String virtualMsisdnNo) throws ToskaException,RemoteException;

	String getVirtualRootCustCode(Long customerId) throws ToskaException,RemoteException;

	List callingBCGetTariffList(InputParamsToGroupMessageCellOperations inputParams,OutputValuesFromGroupMessageCellOperations outputValues,long longMsgCode)
			throws ToskaException,IOException,Exception,RemoteException;

	JDBCReturnType getVirtualMsisdnServiceType(String virtualMsisdnNo) throws ToskaException,RemoteException;

	int countVirtualMsisdnAndAlphaNumericList(String registrarClientCode,String virtualMsisdnNo) throws ToskaException,RemoteException;

	List getVirtualMsisdnAndAlphaNumericList(String registrarClientCode) throws ToskaException,RemoteException;

	/**
	 * The paged overload adds paging and itemPerPage as ints plus orderField, order and
	 * searchValue as Strings, and it shares its first two keys with
	 * countVirtualMsisdnAndAlphaNumericList.
	 */
	List getVirtualMsisdnAndAlphaNumericList(String registrarClientCode,String virtualMsisdnNo,int paging,int itemPerPage,String orderField,String order,
			String searchValue) throws ToskaException,RemoteException;

	List getVirtualMsisdnAndPromotionList(String registrarClientCode,String virtualMsisdnNo) throws ToskaException,RemoteException;

	JDBCReturnType insertVirtualRoot(Long virtualRootClientCustomerId,String virtualMsisdnName,String messageSource,java.sql.Date startDate,
			String virtualMsisdnDesc,Integer referenceNo) throws ToskaException,RemoteException;

	/**
	 * The User parameter is named ToskaUser. MalformedURLException is declared alongside
	 * Exception, which already covers it.
	 */
	List getMessageTypes(int customerTitleType,int customerGroupType,User ToskaUser,long longMsgCode) throws ToskaException,MalformedURLException,Exception,
			RemoteException;
}
