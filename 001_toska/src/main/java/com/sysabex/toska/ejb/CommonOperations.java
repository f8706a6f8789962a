/*
 * Declares the remote business interface through which clients reach shared operations: code and
 * parameter lookups, GL account and cost-center data, bill cycles, ticklers, currency rates, SMS
 * and email sending, OTP logging and UDB work queues. As an EJBObject, every call goes through the
 * container, so arguments and results are passed by value and must be serializable. Each method
 * declares RemoteException for transport failures alongside ToskaException for application
 * failures.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BatchWork;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CostCenter;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.TariffBillData;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Each method here needs a matching public method in the enterprise bean class with the same name,
 * parameters and return type but without RemoteException, so adding or changing a signature means
 * changing both.
 */
public interface CommonOperations extends EJBObject {

	/**
	 * Returns a raw HashMap, so key and value types are not checked at compile time and callers
	 * must cast the entries themselves.
	 */
	public HashMap readAllCommonCodes(User user) throws ToskaException,
			RemoteException;

	public HashMap readCommonCode(User user, String codeType)
			throws ToskaException, RemoteException;

	public HashMap readGLAccounts(User user) throws ToskaException,
			RemoteException;

	public java.util.Vector readGroupSmsServiceCampaign(int serviceId,
			String reportDate, User user) throws ToskaException, RemoteException;

	public java.util.Vector readTicklerDefinition(User user, String val)
			throws ToskaException, RemoteException;

	public java.util.Vector readBillCycles(User user) throws ToskaException,
			RemoteException;

	/**
	 * Overloaded with the int customerId form below; the compiler chooses between them by the
	 * static type of the first argument, so a String sender and an int customer id reach different
	 * bean methods, and both return a long.
	 */
	public long sendSMS(String sender, String recipient, String message,
			User user) throws ToskaException, RemoteException;

	public long sendSMS(int customerId, String recipient, String message,
			User user) throws ToskaException, RemoteException;

	public TariffBillData readTariffBillData(int tariffID, int serviceID,
			User user) throws ToskaException, RemoteException;

	public Vector readEvents(int serviceID, User user) throws ToskaException,
			RemoteException;

	public GLAccount readGLParameters(String PoType, String CostCenter,
			String Entity, User user) throws ToskaException, RemoteException;

	public HashMap readUdbCodes(User user) throws ToskaException,
			RemoteException;

	public List readUdbCodeComments(User user) throws ToskaException,
			RemoteException;

	public void insertUdbCode(Code code, User user) throws ToskaException,
			RemoteException;

	public void updateUdbCode(Code code, User user) throws ToskaException,
			RemoteException;

	public void deleteUdbCode(Code code, User user) throws ToskaException,
			RemoteException;

	public boolean isBillingRunning(BillCycle billCycle) throws ToskaException,
			RemoteException;

	/**
	 * Takes and returns java.util.Date, unlike the java.sql.Date parameters used by the history,
	 * status and currency-rate reads further down.
	 */
	public Date readNextDueDate(Date dueDate, BillCycle BillCycle)
			throws ToskaException, RemoteException;

	public String ldapTOcasUser(String ldapUser) throws ToskaException,
			RemoteException;

	/**
	 * Identifies the acting user by an int userId rather than a User object, and returns a
	 * primitive int, so this signature offers no null to signal that nothing was found.
	 */
	public int findCustomerId(String operationCode, String msisdn,
			String campaignId, String entityId, String entityType,
			String parentOpertionCode, int parentId, int userId)
			throws ToskaException, RemoteException;

	public int ProductSearchLog(String customerNumber, String xmlParametres,
			User user, String key, String userIP, String operationId,
			String userCode) throws ToskaException, RemoteException;

	public java.util.Vector readTicklers() throws ToskaException,
			RemoteException;

	public java.util.Vector readTicklerTypesFromQdb() throws ToskaException,
			RemoteException;

	public java.util.Vector readTicklerSubTypesFromQdb(int type)
			throws ToskaException, RemoteException;

	public HashMap autoEventCategoryRead(String eventType, String eventStatus,
			User user) throws ToskaException, java.rmi.RemoteException;

	/**
	 * searchType is a boxed Integer, so callers may pass null here, unlike the primitive int
	 * parameters used elsewhere in this interface.
	 */
	public java.util.Vector autoEventHistoryRead(String CustomerId,
			Integer searchType, java.sql.Date searchValue, java.sql.Date places)
			throws ToskaException, java.rmi.RemoteException;

	public java.util.Vector mdOperationsStatusRead(String currency,
			java.sql.Date startDate, java.sql.Date endDate)
			throws ToskaException, RemoteException;

	public void createUDBWork(int queueId, int workID, String entityType,
			User user) throws ToskaException, RemoteException;

	public java.util.Vector getUDBWork(BatchWork batchWork, User user)
			throws ToskaException, RemoteException;

	public CostCenter getCostCenter(Dealer dealer) throws ToskaException,
			RemoteException;

	public HashMap getCostCenterList() throws ToskaException, RemoteException;

	public String getUDBWorkStatus(String workCode, int toskaWorkStatusID)
			throws ToskaException, RemoteException;

	/**
	 * Takes the same queue id and work id pair as createUDBWork, plus the target status as an int,
	 * and returns an int.
	 */
	public int changeWorkStatus(int queueID, int workID, User user,
			int statusID) throws ToskaException, RemoteException;

	/**
	 * Reports its outcome through an OperationResult object rather than only by exception, as
	 * customerSearchDGMLog also does.
	 */
	public OperationResult insertCurrencyRate(Currency currency, User user)
			throws ToskaException, RemoteException;

	public int getValidCurrency() throws ToskaException, RemoteException;

	public java.util.Vector readCurrencyRate(Currency currency,
			java.sql.Date date) throws ToskaException, RemoteException;

	public OperationResult customerSearchDGMLog(String operationId,
			String departmentCode, User user) throws ToskaException,
			RemoteException;

	public java.util.Vector getUDBTableData(String primaryKey,
			String comments_map, String tableName) throws ToskaException,
			RemoteException;

	public java.util.Vector readDBTableData(String columnName, String value,
			String tableName, String schemaName, String processTable)
			throws ToskaException, RemoteException;

	public int getContactMode(User user) throws ToskaException, RemoteException;

	public void sendEmail(String value, String user, String operationCode,
			String channel) throws ToskaException, RemoteException;

	/**
	 * Returns a boxed Long rather than a long, so the signature allows a null result and callers
	 * should check for it before unboxing.
	 */
	public Long getSequenceID(String value) throws ToskaException,
			RemoteException;

	public String getParameterValue(int param) throws ToskaException,
			RemoteException;

	public java.util.Vector getChangedDataHistory(String primaryKey, int typeId)
			throws ToskaException, RemoteException;

	public int getSpCode(int customerId, int commitment)
			throws ToskaException, RemoteException;

	public Dealer getDealerInfo(int commitment) throws ToskaException,
			RemoteException;

	public String getParameterDetailValue(String val, int paramter)
			throws ToskaException, RemoteException;

	public String getParamValueFromEndusr(String param)
			throws ToskaException, RemoteException;

	public Map getOperationCount(String moduleID) throws ToskaException,
			RemoteException;

	public HashMap getPrmGroup(int customerId) throws ToskaException,
			RemoteException;

	/**
	 * Returns nothing, so a caller learns that the insert failed only through a thrown
	 * ToskaException or RemoteException.
	 */
	public void insertOtpLog(String oprName, String msisdnNo,
			String createdBy, int queueId, String operationId)
			throws ToskaException, RemoteException;
}
