package com.sysabex.toska.ejb;

import com.sysabex.abi.model.Order;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.BindingAgreement;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.tibco.UdbCustomerCreateInput;

/**
 * Remote interface for Enterprise Bean: CustomerOperations.
 */
public interface CustomerOperations extends javax.ejb.EJBObject {
	/**
	 * Takes the same customerId and returns the same BillCycle type as customerBillCycleRead, but
	 * the two are separate remote methods.
	 */
	BillCycle getBillCycle(long customerId) throws ToskaException,
			java.rmi.RemoteException;

	public Customer readRealProductCustomerInfo(String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * The result is a raw HashMap, so callers must cast each key and value to the types the bean
	 * puts in.
	 */
	public java.util.HashMap batchInsertCustomer(UdbCustomerCreateInput data,
			User user) throws ToskaException, java.rmi.RemoteException;

	public Customer insertCustomer(Customer data, User user, String custSource)
			throws ToskaException, java.rmi.RemoteException;

	public CompanyCustomer insertLACustomer(CompanyCustomer cust, User user)
			throws ToskaException, java.rmi.RemoteException;

	public void writeCustomerInfo(Customer data, User user, String custSource)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Overload of the three-argument form with an extra int flag. The flag is a primitive, so it
	 * can never be null.
	 */
	public void writeCustomerInfo(Customer data, User user, String custSource,
			int flag) throws ToskaException, java.rmi.RemoteException;

	public Customer readCustomerInfo(Customer data, User user)
			throws ToskaException, java.rmi.RemoteException;

	public java.util.Vector readCustomerProfile(Customer customer)
			throws ToskaException, java.rmi.RemoteException;

	public RatePlan readCustomerRatePlan(GSM params, User user, String where)
			throws ToskaException, java.rmi.RemoteException;

	public String readCustomerCode(GSM params, User user, String requestFrom)
			throws ToskaException, java.rmi.RemoteException;

	public Customer readBindingAgreement(Customer customer, User user)
			throws ToskaException, java.rmi.RemoteException;

	public BindingAgreement readCustomerBindingAgreement(Customer data)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * The outcome comes back as a String, not a boolean, so callers must compare it as text.
	 */
	public java.lang.String checkCustomerInvoice(long customerId)
			throws ToskaException, java.rmi.RemoteException;

	public java.lang.String checkCustomerFees(long customerId)
			throws ToskaException, java.rmi.RemoteException;

	public BillCycle customerBillCycleRead(long customerId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * The column is named by a String, so a misspelt colName compiles and only fails inside the
	 * bean at run time.
	 */
	public void changeCustomerField(long customerId, String colName,
			String colVal, User user) throws ToskaException,
			java.rmi.RemoteException;

	public java.util.List readCitFieldHistory(Customer customer, String colName)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * checkBlackList is a primitive int, while deviceExistFlag is a boxed Integer and may be
	 * passed as null.
	 */
	public java.util.Vector getCustomerIdentifications(int checkBlackList,
			java.lang.Integer deviceExistFlag) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * customerId is an int here but a long in most other methods. A long id such as 3000000000
	 * narrowed to int becomes -1294967296.
	 */
	public java.util.Vector getCustomerIdentityInfo(int customerId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Get the SP Customers from TAM
	 * */
	public java.util.List readTamSPUsers() throws ToskaException,
			java.rmi.RemoteException;

	public void changeCustomerId(Customer customer, User user)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Get the information of Customer with given tc/kurum no or passport no. If
	 * customerType is 4 Customer's name and Customer's surname is checked, If
	 * customerType is 0 customerAddress's name, surname and organization are
	 * checked.
	 * 
	 * @param customerType
	 *            TYPE_CUSTOMER,
	 *            <p>
	 *            TYPE_ADDRESS
	 * @param customerCode
	 *            tc/passport value
	 * @param checkType
	 *            APPLICATION_TYPE_MSISSDN, APPLICATION_TYPE_QUERY
	 * @param considerName
	 *            consider name and surname match or not
	 * @return the Customer vector
	 * @exception ToskaException
	 */
	public java.util.Vector getInfo(java.lang.Integer customerType,
			java.lang.Integer customerStatus, java.lang.Integer checkType,
			java.lang.String customerCode, java.lang.Integer considerName)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Get the information of Customer with given msisdn.
	 * 
	 * @param msisdn
	 *            , the msisdn
	 * @return the Customer vector
	 * @exception ToskaException
	 */
	public java.util.Vector getOptionsByMsisdn(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Get the information of Customer with given customerCode including billing
	 * and customer addresses informations, if withDetails is true
	 * 
	 * @param custCode
	 *            , the customerCode
	 * @param scheme
	 *            , the schema
	 * @param withDetails
	 *            , the withDetails that indicates wheather billing and address
	 *            details be included
	 * @return the Customer vector
	 * @exception ToskaException
	 */
	public java.util.Vector getCustomerInfoByCustCode(java.lang.String custCode,
			java.lang.Integer scheme, boolean withDetails)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * 
	 * @param customerId
	 * @exception ToskaException
	 */
	public boolean checkPortOutRequestForCorp(long customerId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * 
	 * @param customerId
	 * @exception ToskaException
	 */
	public java.util.ArrayList getPortOutMsisdnsForCorp(long customerId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * @param ncitizenId
	 * @return the customer code for the given citizen
	 * @exception ToskaException
	 **/
	public long getCustCodeByNcitizen(long ncitizenId) throws ToskaException,
			java.rmi.RemoteException;

	public boolean isCustomerMernisCertified(long customerId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Get the customer id for given msisdn.
	 * 
	 * @param msisdn
	 *            , the msisdn
	 * @return the customer id for given msisdn
	 * @exception ToskaException
	 */
	public java.lang.String getCustomerIdByMsisdn(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns the id as a long, while getCustomerIdByMsisdn returns it as a String.
	 */
	public long findCustomerIdByprd(long productId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * customerId is an int, so ids above 2147483647 cannot be passed without narrowing.
	 */
	public int arrangeCustomer(int customerId, int cygenFlag)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * properties is a raw HashMap, so the compiler does not check its key and value types.
	 */
	public void writeCustomerLogAudit(Customer customer, User user,
			java.util.HashMap properties) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * authId is an Integer here but a Long in customerAuditAuthTcknControl, so only the latter
	 * accepts ids above 2147483647.
	 */
	public java.lang.Integer countCustomerAuditRecord(java.lang.Integer authId)
			throws ToskaException, java.rmi.RemoteException;

	public java.lang.Integer customerAuditAuthTcknControl(
			java.lang.String validationKey, java.lang.Long authId,
			java.lang.Integer authType) throws ToskaException,
			java.rmi.RemoteException;

	public java.lang.Integer customerAuditTaskIdTcknControl(
			java.lang.String validationKey, java.lang.Long customerId,
			java.lang.String taskId, java.lang.Integer status)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * customerId is a boxed Integer, so null compiles, and ids wider than int cannot be passed.
	 */
	public java.lang.Integer deleteCustomerTCID(java.lang.Integer customerId)
			throws ToskaException, java.rmi.RemoteException;

	public boolean isKamuFlag(String customerCode, int customerType)
			throws ToskaException, java.rmi.RemoteException;

	public Integer getCustomerPreActiveStatus(Integer customerId)
			throws ToskaException, java.rmi.RemoteException;

	public String getSalesChannel(Long customerId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * The customer type comes wrapped in an OperationResult rather than as a bare value.
	 */
	public com.sysabex.toska.model.util.OperationResult getCorporateCustomerType(
			java.lang.Long customerId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * @param customerId
	 * @return the result holding the customer type
	 */
	public com.sysabex.toska.model.util.OperationResult getCustomerType(
			java.lang.Long customerId) throws ToskaException,
			java.rmi.RemoteException;

	public com.sysabex.toska.model.util.OperationResult getCustomerTypeByMsisdn(
			String msisdn) throws ToskaException, java.rmi.RemoteException;

	public com.sysabex.toska.model.Profile getProfileValue(Long customerId,
			Long profileId, Integer processType) throws ToskaException,
			java.rmi.RemoteException;

	public void insertPostalMailAdrres(Order custData) throws ToskaException,
			java.rmi.RemoteException;

	public com.sysabex.toska.model.util.OperationResult getMernisSource(
			Long customerId) throws ToskaException, java.rmi.RemoteException;

	/**
	 * All five arguments are boxed, so any of them may be null at compile time. The int result
	 * cannot be null.
	 */
	public int deleteCustomerIdInfo(Long customerId, Long idInfoId,
			Integer tckVkn, Integer statusCode, Integer source)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Seven String parameters follow customerId, so swapping two of them still compiles. Keep this
	 * exact order.
	 */
	public boolean hasBTFSubscription(String priceCode, Integer customerId,
			String firstDate, String lastDate, String recurrence,
			String startDate, String endDate, String activation)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns an int despite the is- prefix, so callers test for a value instead of true or false.
	 */
	public int isGibVerified(long customerId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * The six Strings must keep the order tckVkn, name, surName, fatherName, motherName,
	 * birthDate. The compiler cannot catch a swap.
	 */
	public com.sysabex.toska.model.util.OperationResult getSSACheckingGibScore(
			String tckVkn, String name, String surName, String fatherName,
			String motherName, String birthDate) throws ToskaException,
			java.rmi.RemoteException;

}
