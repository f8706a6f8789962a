/*
 * Declares the remote business interface of a VPN session bean: a client gets a VPNOperations stub
 * from VPNOperationsHome.create() and calls these methods over RMI. The calls read, add, update
 * and delete holdings (Company), numbering plans, member companies (UserGroup), customers and
 * users, and also cover activation, deactivation, batch updates, logging and paged reads. Most
 * write calls take a VPNAccessInfo with the data and report failures as ToskaException. Remote
 * arguments and results are passed by value, so callers should use what a method returns rather
 * than expect changes on the objects they passed in.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.vpn.VPNAccessInfo;
import com.sysabex.toska.model.vpn.VPNLookUpValue;
import com.sysabex.toska.model.vpn.VPNObjects;
import com.sysabex.vpn.model.Company;
import com.sysabex.vpn.model.NumberingPlan;
import com.sysabex.vpn.model.NumberingPlanItem;
import com.sysabex.vpn.model.User;
import com.sysabex.vpn.model.UserGroup;
import com.sysabex.vpn.model.UserGroupNCSTRelation;
import com.sysabex.vpn.model.VPNNumber;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;
import javax.jms.JMSException;

/**
 * Extending EJBObject makes this the remote component view, so the stub also supplies getHandle,
 * remove, getPrimaryKey and isIdentical, and every method here must declare RemoteException.
 */
public interface VPNOperations extends EJBObject
{
	Company[] searchHolding(String holdingName, String holdingCode) throws ToskaException, RemoteException;

	/**
	 * Two holding lookups take a numeric ncstId and the third takes a String holdingId, so a
	 * caller must hold the matching key type.
	 */
	Company getHoldingInfo1DbOnly(long ncstId) throws ToskaException, RemoteException;

	Company getHoldingInfo1(long ncstId) throws ToskaException, RemoteException;
	
	Company getHoldingInfo2(String holdingId) throws ToskaException, RemoteException;
	
	/**
	 * Any field set on the holding during the add is visible only on the returned Company, not on
	 * com, because the argument is a serialized copy.
	 */
	Company addHolding(Company com, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	int deleteHolding(Company com, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	/**
	 * Both the previous and the edited Company are sent, so a caller must keep the state it read
	 * before editing in order to call this.
	 */
	int updateHoldingInfo(Company oldCom, Company newCom, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	VPNLookUpValue[] getVPNParams(String paramName) throws ToskaException, RemoteException;
	
	/**
	 * Unlike updateHoldingInfo, this takes no VPNAccessInfo.
	 */
	int updateHoldingProperties(Company oldCom, Company newCom) throws ToskaException, RemoteException;
	
	int addNumberPlan(Company holding, NumberingPlanItem npi, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	/**
	 * This names the plan by plancode and an int planType, while updateNumberPlanType takes a
	 * whole NumberingPlanItem and a boolean flag.
	 */
	int updateNumberPlan(Company holding, String plancode, int planType, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	int updateNumberPlanType(Company holding, boolean shortNumberConversion, NumberingPlanItem npi, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	int deleteNumberPlan(Company holding, String plancode, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;

	NumberingPlan getNumberPlanList(Company holding) throws ToskaException, RemoteException;
	
	UserGroup[] getHoldingCompanyList(String holdingNCST, long companyGroupId, long customerId) throws ToskaException, RemoteException;
	
	UserGroup getCompanyInfo(UserGroup holdingCompany, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	UserGroup addCompany(UserGroup holdingCompany, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	int deleteCompany(UserGroup com, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	int updateCompanyInfo(UserGroup oldCompany, UserGroup newCompany, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	
	/**
	 * Customers are added and removed by a holding NCST string and a group id, not by passing
	 * model objects.
	 */
	int addCustomer(String holdingNCST, long holdingTypeCompanyGroupId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	int deleteCustomer(String holdingNCST, long holdingTypeCompanyGroupId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	UserGroupNCSTRelation[] getCustomerList(String companyGroupId) throws ToskaException, RemoteException;

	User[] getUserList(String searchType, long userGroupId) throws ToskaException, RemoteException;	
	
	/**
	 * A search by msisdn returns one User, while a search by short number returns a raw List, so
	 * that search is not limited to one result and callers must cast each element.
	 */
	User searchUserbyMsisdn(String msisdn, long userGroupId, Integer delInd) throws ToskaException, RemoteException; 

	List      searchUserbyShortNumber(String shortNumber, long userGroupId, Integer delInd) throws ToskaException, RemoteException; 
	
	String checkGSM(String msisdn) throws ToskaException, RemoteException;

	User addUser(User newUser, int processType, int whichUserType, String prevMSISDN, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
		
	User setUserICS(User user, int whichActivationType, int manualVpnType, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	void activateVPNNonTransactional(User newUser, String operator, String customerNumber, int optimization, VPNAccessInfo accessInfo, int processType) throws ToskaException, RemoteException;
	
	/**
	 * This overload adds requestId and requestType and also declares DataAccessException, so a
	 * caller switching to it must handle that exception as well; activateVPNWithCspValue and
	 * deactivateVPNNonTransactional follow the same pattern.
	 */
	void activateVPNNonTransactional(User newUser, String operator, String customerNumber, int optimization, VPNAccessInfo accessInfo, int processType, long requestId, int requestType) throws ToskaException, DataAccessException, RemoteException;
	
	/**
	 * The parameter order differs from activateVPNNonTransactional: here processType comes before
	 * accessInfo, so positional int arguments must not be carried over unchanged.
	 */
	void activateVPNWithCspValue(User versionUser, String operator, String customerNumber, int receiverCspType, int processType, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	void activateVPNWithCspValue(User newUser, String operator, String customerNumber, int optimization, int processType, VPNAccessInfo accessInfo, long requestId, int requestType) throws ToskaException, DataAccessException, RemoteException;
	
	int updateUser(User oldUser, User newUser, int processType, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	void changePrivateNumberNonTransactional(String msisdn, String newPrivateNumber, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
		
	/**
	 * The two deleteUser overloads differ only by the trailing int userStatus.
	 */
	int deleteUser(User user, int processType, String operator, VPNAccessInfo accessInfo, int userStatus) throws ToskaException, RemoteException;
	
	int deleteUser(User user, int processType, String operator, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	/**
	 * The short deactivation form needs only an msisdn string, while the long form needs a full
	 * User, an operator and request identifiers.
	 */
	void deactivateVPNNonTransactional(String msisdn, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	void deactivateVPNNonTransactional(User user, String operator, VPNAccessInfo accessInfo, int processType, long requestId, int requestType) throws ToskaException, DataAccessException, RemoteException;
	
	void createNumberingPlan(Company holding, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;

	/**
	 * Batch user calls report their outcome as a boolean and take no VPNAccessInfo, while the
	 * stable-key batch calls below do take one.
	 */
	boolean batchDeleteUser(User user) throws ToskaException, RemoteException;
	
	boolean batchAddUser(User user) throws ToskaException, RemoteException;
	
	boolean batchUpdateUserNumber(User user, VPNNumber reserve1, VPNNumber reserve2) throws ToskaException, RemoteException;
	
	boolean batchUpdateStableKeyForCompany(Company holding, long stableKey, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	boolean batchUpdateStableKeyForUserGroup(UserGroup userGroup, long stableKey, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	boolean batchUpdateStableKeyForUser(User user, long stableKey, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	/**
	 * This declares JMSException instead of ToskaException, so a failed send reaches the caller as
	 * a JMS error.
	 */
	void vpnQueueSendNonTransactional(VPNObjects vpnObjects, long timeToLiveMs) throws JMSException, RemoteException;
	
	/**
	 * The two log writers declare only RemoteException, so callers have no checked ToskaException
	 * to handle when logging.
	 */
	void insertVPNOperationLog(String username, int actionType, String actionDescription, String completionStatus) throws RemoteException;
	
	void insertVPNErrorLog(String username, int errorCode, int transactionId, String errorDescription, String stackTrace, String errorCategory, int severity) throws RemoteException;
	
	/**
	 * This declares plain Exception, as does processShortNumCorrection, so callers must catch
	 * Exception broadly.
	 */
	void insertOCSOperationLog(String operator, String productName, String customerNumber, long agreementNo, int command, String rg, String serviceNum) throws Exception, RemoteException;
	
	/**
	 * These four lookups declare DataAccessException instead of ToskaException, so catch blocks
	 * written for the other calls do not cover them.
	 */
	int getTspId(String GSMNumber) throws DataAccessException, RemoteException;
	
	String getCspValue(int attributeID, int TSPId) throws DataAccessException, RemoteException;
	
	String getICSCspValue(int attributeID, int TSPId) throws DataAccessException, RemoteException;
	
	String checkTakeOverRequest(String GSMNumber) throws DataAccessException, RemoteException;
	
	/**
	 * The read methods below return raw List values, so element types are not checked at compile
	 * time and callers cast each element.
	 */
	List readCompanyProductsSubsStatus(String holdingTypeCompanyNCSTId) throws ToskaException, RemoteException;
	
	Integer checkUniquePrivateNumber(String msisdn, String privateNumber) throws ToskaException, RemoteException;
	
	User getUserFromTelNo(String telephoneNo) throws ToskaException, RemoteException;
	
	NumberingPlanItem queryNumberPlan(String numberingPlanId) throws ToskaException, RemoteException;
	
	String getParameter(String paramKey) throws ToskaException, RemoteException;
	
	void deleteBatchPstnUser(User user, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	void deleteMobileFromQDB(User user, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
	
	User searchUserFromQDB(String msisdn, long userGroupId, Integer delInd) throws ToskaException, RemoteException;
	
	VPNNumber searchVpnNumberFromQDB(String vpnNumber) throws ToskaException, RemoteException;
	
	/**
	 * Paged reads take startRow and endRow as int bounds, and each paged reader has an unpaged
	 * twin.
	 */
	List readUserGroupProductsWithPaging(int startRow, int endRow, String holdingTypeCompanyNCSTId) throws ToskaException, RemoteException;
	
	List readUserGroupVpnProductsWithPaging(int startRow, int endRow, String holdingTypeCompanyNCSTId) throws ToskaException, RemoteException;


	List readUserGroupCandidateProductsWithPaging(int startRow, int endRow, String holdingTypeCompanyNCSTId) throws ToskaException, RemoteException; 

	List readUserGroupCandidateProducts(String holdingTypeCompanyNCSTId) throws ToskaException, RemoteException;
	
	List readUserGroupVpnProducts(String holdingTypeCompanyNCSTId) throws ToskaException, RemoteException;
	
	List readUserRefIds(String holdingTypeCompanyID) throws ToskaException, RemoteException;
	
	/**
	 * The filtered variants keep the same paging bounds and add filterMsisdn as a fourth argument.
	 */
	List readUserGroupProductsWithPagingFilterByMsisdn(int startRow, int endRow, String holdingTypeCompanyNCSTId, String filterMsisdn) throws ToskaException, RemoteException;
	
	List readUserGroupCandidateProductsWithPagingFilterByMsisdn(int startRow, int endRow, String holdingTypeCompanyNCSTId, String filterMsisdn) throws ToskaException, RemoteException;
	
	List readUserGroupVpnProductsWithPagingFilterByMsisdn(int startRow, int endRow, String holdingTypeCompanyNCSTId, String filterMsisdn) throws ToskaException, RemoteException;
	
	/**
	 * This returns a raw List, while getHoldingCompanyList returns a typed UserGroup array.
	 */
	List getUserGroups(long ncstId) throws ToskaException, RemoteException;
	
	String searchHoldingNcstbyMsisdn(String msisdn) throws ToskaException, RemoteException;
	
	void processShortNumCorrection() throws Exception, RemoteException;
	
	Company getCompanyByNcst(long ncstId) throws ToskaException, RemoteException;
	
	User getUserAndVPNNumbers(String msisdn) throws ToskaException, RemoteException;
}
