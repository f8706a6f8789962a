/*
 * Declares the remote client view of a customer session bean. Because it extends EJBObject, each
 * call goes through a container stub, every method declares RemoteException, and each here also
 * declares the domain ToskaException. Under EJB remote-call rules, arguments and results such as
 * Customer, User and HashMap are passed by value, so changes a caller makes to a passed object
 * after the call are not seen by the bean. Several reads return raw Vector, List, HashMap or
 * ArrayList with no declared element type, so callers must cast what they take out.
 */
package com.sysabex.toska.ejb;

import com.sysabex.abi.model.Order;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Profile;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Remote interface for CustomerOperationsBean.
 */
public interface CustomerOperations extends javax.ejb.EJBObject {
    /**
     * Takes the customer id as a primitive long, so no null id can be sent. customerBillCycleRead
     * further down has the same parameter and return types.
     */
    com.sysabex.toska.model.BillCycle getBillCycle(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer readRealProductCustomerInfo(
        java.lang.String msisdn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Returns a raw HashMap whose key and value types are not fixed by this signature.
     */
    java.util.HashMap batchInsertCustomer(
        com.sysabex.toska.util.tibco.UdbCustomerCreateInput objUdbCustomerCreateInput, 
        com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * The isOdbcRequired flag is passed as a String rather than a boolean. Under by-value
     * semantics the returned Customer is a separate object from the caller's argument.
     */
    com.sysabex.toska.model.Customer insertCustomer(
        com.sysabex.toska.model.Customer customer, 
        com.sysabex.toska.model.User user, java.lang.String isOdbcRequired)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.CompanyCustomer insertLACustomer(
        com.sysabex.toska.model.CompanyCustomer customer, 
        com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * This overload has no type argument. The four-argument form below adds an int type. Neither
     * returns a value, so failure reaches the caller only as an exception.
     */
    void writeCustomerInfo(com.sysabex.toska.model.Customer customer, 
        com.sysabex.toska.model.User user, java.lang.String channel)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    void writeCustomerInfo(com.sysabex.toska.model.Customer customer, 
        com.sysabex.toska.model.User user, java.lang.String channel, int type)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer readCustomerInfo(
        com.sysabex.toska.model.Customer searchCustomer, 
        com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Returns a raw Vector; callers cast each element themselves.
     */
    java.util.Vector readCustomerProfile(
        com.sysabex.toska.model.Customer customer)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes the same GSM, User and reason triple as readCustomerCode, but returns a RatePlan
     * instead of a String.
     */
    com.sysabex.toska.model.RatePlan readCustomerRatePlan(
        com.sysabex.toska.model.GSM gsm, 
        com.sysabex.toska.model.User user, java.lang.String reason)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String readCustomerCode(com.sysabex.toska.model.GSM gsm, 
        com.sysabex.toska.model.User user, java.lang.String reason)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes a User and returns a Customer. readCustomerBindingAgreement below takes no User and
     * returns a BindingAgreement instead.
     */
    com.sysabex.toska.model.Customer readBindingAgreement(
        com.sysabex.toska.model.Customer customer, 
        com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.BindingAgreement readCustomerBindingAgreement(
        com.sysabex.toska.model.Customer customer)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Reports its result as a String rather than a boolean. The same holds for checkCustomerFees.
     */
    java.lang.String checkCustomerInvoice(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String checkCustomerFees(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.BillCycle customerBillCycleRead(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Names the field to change and its new value as plain Strings. The interface does not
     * restrict which names or value formats are accepted.
     */
    void changeCustomerField(long customerId, java.lang.String fieldName, 
        java.lang.String value, com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.util.List readCitFieldHistory(
        com.sysabex.toska.model.Customer customer, 
        java.lang.String fieldName)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes customerId as an int where most methods here use long, so ids above Integer.MAX_VALUE
     * cannot be passed. operation_no is boxed and so may be null.
     */
    java.util.Vector getCustomerIdentifications(int customerId, 
        java.lang.Integer operation_no)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.util.List readTamSPUsers()
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    void changeCustomerId(com.sysabex.toska.model.Customer newCustomer, 
        com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Every key argument is boxed, so any of them may be passed as null.
     */
    java.util.Vector getInfo(java.lang.Integer customerId, 
        java.lang.Integer contractId, java.lang.Integer tenantId, 
        java.lang.String customerCode, java.lang.Integer commandCode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.util.Vector getOptionsByMsisdn(java.lang.String msisdn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.util.Vector getCustomerInfoByCustCode(java.lang.String customerCode, 
        java.lang.Integer status, boolean realProductCust)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    boolean checkPortOutRequestForCorp(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Declares ArrayList, a concrete class rather than the List interface used by
     * readCitFieldHistory.
     */
    java.util.ArrayList getPortOutMsisdnsForCorp(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * The public modifier is redundant, since interface methods are public anyway. The same
     * applies to the members that follow.
     */
    public long getCustCodeByNcitizen(long tckn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public boolean isCustomerMernisCertified(long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public java.lang.String getCustomerIdByMsisdn(java.lang.String msisdn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public long findCustomerIdByprd(long prdId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public int arrangeCustomer(int customerId, int commandCode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Carries its audit details in a raw HashMap with no declared key or value types.
     */
    public void writeCustomerLogAudit(
        com.sysabex.toska.model.Customer customer, 
        com.sysabex.toska.model.User user, HashMap data)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public java.lang.Integer countCustomerAuditRecord(
        java.lang.Integer customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public java.lang.Integer customerAuditAuthTcknControl(
        java.lang.String authCode, java.lang.Long tckn, java.lang.Integer tenantId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Same as customerAuditAuthTcknControl above, with an added String taskId placed before
     * tenantId.
     */
    public java.lang.Integer customerAuditTaskIdTcknControl(
        java.lang.String authCode, java.lang.Long tckn, java.lang.String taskId, java.lang.Integer tenantId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public java.lang.Integer deleteCustomerTCID(java.lang.Integer customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public boolean isKamuFlag(java.lang.String productCode, int billCycleCode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public java.lang.Integer getCustomerPreActiveStatus(
        java.lang.Integer customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    public java.lang.String getSalesChannel(java.lang.Long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Returns the generic OperationResult wrapper rather than a typed model object. The remaining
     * methods below use imported short names for the same types.
     */
    public com.sysabex.toska.model.util.OperationResult getCorporateCustomerType(java.lang.Long loginCustomerId)
        throws com.sysabex.toska.exception.ToskaException, 
           java.rmi.RemoteException;
    
    public OperationResult getCustomerType(Long stnibId) throws ToskaException, RemoteException;

	public OperationResult getCustomerTypeByMsisdn(String msisdn) throws ToskaException, RemoteException;

	Profile getProfileValue(Long operation_no, Long profileId, Integer batch) throws ToskaException, RemoteException;
	
	/**
	 * Takes an Order from the com.sysabex.abi.model package, not from the toska model package used
	 * by the other methods.
	 */
	void insertPostalMailAdrres(Order order) throws ToskaException, RemoteException;
	
	OperationResult getMernisSource(Long stnibId) throws ToskaException, RemoteException;

	/**
	 * Takes five boxed keys and returns an int count-like result. Callers must not pass nulls
	 * where the bean unboxes them.
	 */
	int deleteCustomerIdInfo (Long identificationId,Long customerId,Integer idType,Integer sourceType,Integer countryCode) throws ToskaException, RemoteException;
	
	/**
	 * Of its eight arguments, seven are plain Strings and only inviterDealerID is an Integer. The
	 * signature imposes no format on the String values.
	 */
	boolean hasBTFSubscription(String gsmNo, Integer inviterDealerID,String offeridLst,String campaignCodelst,String channelCodelst,String regionIdLst,String prgIdlst,String prjaddnolst) throws ToskaException, RemoteException;
}
