/*
 * Declares the remote client view of the VPN administration session bean. It covers holdings as
 * Company, their member companies as UserGroup, numbering plans, VPN users, batch and stable-key
 * updates, operation and error logs, and paged product listings. Objects travel by value over RMI,
 * so the holding, company and user updates receive both the old and the new copy. Most write
 * methods also take a VPNAccessInfo. Besides RemoteException, methods declare ToskaException or
 * lower-layer DataAccessException, JMSException or plain Exception, and callers must handle each
 * of these as declared.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.vpn.VPNAccessInfo;
import com.sysabex.toska.model.vpn.VPNLookUpValue;
import com.sysabex.toska.model.vpn.VPNObjects;
import com.sysabex.toska.model.webservice.VPNCallScreeningInfo;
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

public interface VPNOperations extends EJBObject
{
    public Company[] searchHolding(String holdingName, String costCode) throws ToskaException, RemoteException;
    public Company getHoldingInfo1DbOnly(long holdingId) throws ToskaException, RemoteException;
    public Company getHoldingInfo1(long holdingId) throws ToskaException, RemoteException;
    public Company getHoldingInfo2(String customerNumber) throws ToskaException, RemoteException;
    /**
     * Use the returned Company: over RMI the caller's argument is a separate copy and does not
     * show changes the bean makes to it.
     */
    public Company addHolding(Company addHoldingCompany, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int deleteHolding(Company deleteCompanyObject, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    /**
     * Takes the Company as the caller read it alongside the edited one, and returns an int rather
     * than the updated object.
     */
    public int updateHoldingInfo(Company oldCompany, Company newCompany, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public VPNLookUpValue[] getVPNParams(String type) throws ToskaException, RemoteException;
    /**
     * Unlike updateHoldingInfo, this takes no VPNAccessInfo.
     */
    public int updateHoldingProperties(Company oldCompanyObject, Company newCompanyObject) throws ToskaException, RemoteException;
    public int addNumberPlan(Company company, NumberingPlanItem addItem, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    /**
     * Selects the plan by a type string and an int llaType, whereas updateNumberPlanType selects
     * by a boolean and the existing NumberingPlanItem.
     */
    public int updateNumberPlan(Company company, String numberPlanType, int llaType, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int updateNumberPlanType(Company company, boolean isDomestic, NumberingPlanItem oldNumberPlan, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int deleteNumberPlan(Company company, String numberPlanType, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public NumberingPlan getNumberPlanList(Company company) throws ToskaException, RemoteException;
    public UserGroup[] getHoldingCompanyList(String holdingCode, long customerId, long holdingId) throws ToskaException, RemoteException;
    public UserGroup getCompanyInfo(UserGroup company, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    /**
     * As with addHolding, use the returned UserGroup rather than the argument.
     */
    public UserGroup addCompany(UserGroup addCompanyObject, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int deleteCompany(UserGroup company, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int updateCompanyInfo(UserGroup oldCompanyObject, UserGroup newCompanyObject, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int addCustomer(String holdingCode, long holdingId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public int deleteCustomer(String holdingCode, long holdingId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public UserGroupNCSTRelation[] getCustomerList(String msisdn) throws ToskaException, RemoteException;
    public User[] getUserList(String companyProxyNo, long companyId) throws ToskaException, RemoteException;
    /**
     * Returns a single User, while searchUserbyShortNumber returns a List. Because journalStatus
     * is a boxed Integer, callers can pass null, and the implementation decides how null is
     * treated.
     */
    public User searchUserbyMsisdn(String msisdn, long ncstId, Integer journalStatus) throws ToskaException, RemoteException;
    public List searchUserbyShortNumber(String shortNumber, long ncstId, Integer journalStatus) throws ToskaException, RemoteException;
    public String checkGSM(String msisdn) throws ToskaException, RemoteException;    
    public User addUser(User user, int vpnType, int deploymentEntry, String gsmKey, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public User setUserICS(User oldUser, int vpnType, int newICS,int userTypeId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    /**
     * Each of the activate and deactivate operations has a longer overload that also takes
     * processId and processStatus and declares DataAccessException, so a caller that switches to
     * that form must handle the extra exception.
     */
    public void activateVPNNonTransactional(User user, String customerList, String shortNumber, int vpnType, VPNAccessInfo accessInfo, int calledService) throws ToskaException, RemoteException;
    public void activateVPNNonTransactional(User user, String customerList, String shortNumber, int vpnType, VPNAccessInfo accessInfo, int calledService, long processId, int processStatus) throws ToskaException,DataAccessException, RemoteException;
    public void activateVPNWithCspValue(User user, String cspValue, String shortNumber, int vpnType, int cspId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public void activateVPNWithCspValue(User user, String cspValue, String shortNumber, int vpnType, int cspId, VPNAccessInfo accessInfo, long processId, int processStatus) throws ToskaException,DataAccessException, RemoteException;
    public int updateUser(User oldUser, User newUser, int serviceId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public void changePrivateNumberNonTransactional(String msisdn, String newId, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;   
    /**
     * The two deleteUser forms differ only by calledService, and both return an int.
     */
    public int deleteUser(User user, int serviceId, String ocsCurrkey, VPNAccessInfo accessInfo, int calledService) throws ToskaException, RemoteException;
    public int deleteUser(User user, int serviceId, String ocsCurrkey, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public void deactivateVPNNonTransactional(String msisdn, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public void deactivateVPNNonTransactional(User user, String msisdn, VPNAccessInfo accessInfo, int llaType, long processId, int processStatus) throws ToskaException,DataAccessException, RemoteException;
    public void createNumberingPlan(Company company, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    /**
     * Batch methods report their outcome as a boolean and, apart from the stable-key ones, take no
     * VPNAccessInfo.
     */
    public boolean batchDeleteUser(User user) throws ToskaException, RemoteException;
    public boolean batchAddUser(User user) throws ToskaException, RemoteException;
    public boolean batchUpdateUserNumber(User oldUser,VPNNumber sourceNumber,VPNNumber targetNumber) throws ToskaException, RemoteException;
    /**
     * Each stable-key update carries a long version together with the Company, UserGroup or User
     * it applies to.
     */
    public boolean batchUpdateStableKeyForCompany(Company company,long version, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public boolean batchUpdateStableKeyForUserGroup(UserGroup userGroup,long version, VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public boolean batchUpdateStableKeyForUser(User user,long version, VPNAccessInfo accessInfo)  throws ToskaException, RemoteException;
    /**
     * Declares only JMSException and RemoteException, so messaging failures reach the caller
     * unwrapped rather than as ToskaException.
     */
    public void vpnQueueSendNonTransactional(VPNObjects vpnObjects,long requestId) throws JMSException, RemoteException;
    /**
     * Both log writers declare only RemoteException, so any other failure can surface only as an
     * unchecked exception.
     */
    public void insertVPNOperationLog(String msisdn,int operationTypeId,String userName,String operationName) throws RemoteException;
    public void insertVPNErrorLog(String msisdn,int serviceType,int errorCode,String userName,String errorMessage,String operationName,int operationTypeId)throws RemoteException;
    /**
     * Declares plain Exception, so callers must catch or rethrow Exception itself.
     */
    public void insertOCSOperationLog(String msisdn,String promotionCode,String userName,long processId,int calledService,String portNumber,String operationName)throws Exception,RemoteException;
    /**
     * These three lookups declare the data-access layer's DataAccessException instead of
     * ToskaException.
     */
    public int getTspId(String msisdn) throws DataAccessException, RemoteException;
    public String getCspValue(int vpnType,int customerType) throws DataAccessException, RemoteException;
    public String checkTakeOverRequest(String vpnNumber) throws DataAccessException, RemoteException;
    public List readCompanyProductsSubsStatus(String custId) throws ToskaException, RemoteException;
    /**
     * Returns a boxed Integer, so the type allows a null result.
     */
    public Integer checkUniquePrivateNumber(String telNo, String uniquePrivateNumber) throws ToskaException, RemoteException;
    public User getUserFromTelNo(String telNo) throws ToskaException, RemoteException;
    public NumberingPlanItem queryNumberPlan(String developmentId) throws ToskaException, RemoteException;
    public String getParameter(String parameterName) throws ToskaException, RemoteException;
    public void deleteBatchPstnUser(User user,VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    public void deleteMobileFromQDB(User user,VPNAccessInfo accessInfo) throws ToskaException, RemoteException;
    /**
     * Takes the same parameters and returns the same type as searchUserbyMsisdn.
     */
    public User searchUserFromQDB(String msisdn, long ncstId, Integer journalStatus) throws ToskaException, RemoteException;
    public VPNNumber searchVpnNumberFromQDB(String vpnNumber)throws ToskaException, RemoteException;
    /**
     * The paged readers take pageNo and pageSize first and the proxy number after it, and the
     * FilterByMsisdn forms add msisdn last. readUserGroupCandidateProducts,
     * readUserGroupVpnProducts and readUserRefIds take the proxy number alone.
     */
    public List readUserGroupProductsWithPaging(int pageNo, int pageSize, String proxyNo) throws ToskaException, RemoteException;
    public List readUserGroupVpnProductsWithPaging(int pageNo, int pageSize, String proxyNo) throws ToskaException, RemoteException;
    public List readUserGroupCandidateProductsWithPaging(int pageNo, int pageSize, String proxyNo) throws ToskaException, RemoteException;
    public List readUserGroupCandidateProducts(String proxyNo) throws ToskaException, RemoteException;
    public List readUserGroupVpnProducts(String proxyNo) throws ToskaException, RemoteException;
    public List readUserRefIds(String proxyNo) throws ToskaException, RemoteException;
    public List readUserGroupProductsWithPagingFilterByMsisdn(int pageNo, int pageSize, String proxyNo, String msisdn) throws ToskaException, RemoteException;
    public List readUserGroupCandidateProductsWithPagingFilterByMsisdn(int pageNo, int pageSize, String proxyNo, String msisdn) throws ToskaException, RemoteException;
    public List readUserGroupVpnProductsWithPagingFilterByMsisdn(int pageNo, int pageSize, String proxyNo, String msisdn) throws ToskaException, RemoteException;
    public List getUserGroups(long ncstId) throws ToskaException, RemoteException;
    public String searchHoldingNcstbyMsisdn(String msisdn) throws ToskaException, RemoteException;
    /**
     * Returns a type from the webservice model package rather than the vpn model used by the other
     * user lookups.
     */
    public VPNCallScreeningInfo getCallScreeningInfo(String msisdn) throws ToskaException, RemoteException;
}
