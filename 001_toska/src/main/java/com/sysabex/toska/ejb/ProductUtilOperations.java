/*
 * Declares the remote client view of a session bean whose operations are keyed by MSISDN, contract
 * id (coid), product id or customer id. Because it extends EJBObject, clients call these methods
 * through a container-generated stub. Every method declares ToskaException alongside
 * RemoteException, so each call site must handle both.
 */
package com.sysabex.toska.ejb;

import java.util.Vector;

/**
 * Calls may cross a process boundary, so arguments and results must be types that RMI can marshal,
 * such as serializable model objects.
 */
public abstract interface ProductUtilOperations extends
		javax.ejb.EJBObject {
	/**
	 * This takes both an MSISDN and a coid and reports its outcome as an int code. The
	 * implementing bean defines what each value means.
	 */
	public abstract int checkServiceByMSISDN(String msisdn, int coid)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int checkDetailedInvoice(long custId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int msisdn2ProductId(String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract String contractId2msisdn(int contractId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int productid2coverproductid(int productId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * The GSM model object is sent to the bean as an argument, so it has to be marshallable for
	 * remote calls.
	 */
	public abstract boolean isReusedNumber(com.sysabex.toska.model.GSM gsm)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * A User accompanies the request here and in setBizbizeCellOfferStatus, the only two methods
	 * in this interface that take one.
	 */
	public abstract String productStatusRead(long custId,
			com.sysabex.toska.model.User user)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int getTakeoverSubType(String msisdn, int productId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int checkBTKTakeoverCorrection(String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int getTakeoverLastNcst(String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract boolean isBizbizeCellOffer(String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int setBizbizeCellOfferStatus(String msisdn,
			int benefitId, com.sysabex.toska.model.User user)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int getProductType(String msisdn, int productId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract com.sysabex.toska.model.util.OperationResult insertSubscriptionTypeHistory(
			String msisdn, int subscriptionType)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * This returns the project's ToskaDate rather than java.util.Date, unlike
	 * getKontorTLSwitchDate and getProductsLastActivationDate.
	 */
	public abstract com.sysabex.toska.model.util.ToskaDate getDeactivationDate(
			String msisdn) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Nothing is returned, so success is signalled only by the absence of an exception.
	 */
	public abstract void setPrepaidInvoice(long customerId, String subscriberMobileNo)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract String getPrepaidInvoice(long customerId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract java.util.Date getKontorTLSwitchDate()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * The boxed Float return type, shared with getClearedCreditForDeactiveContract, permits null,
	 * so callers should check before unboxing.
	 */
	public abstract java.lang.Float getKontorTLConversionRatio()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract java.lang.Float getClearedCreditForDeactiveContract(
			String msisdn) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * A raw Vector fixes no element type, so callers must cast each element. Because productCoid
	 * is a boxed Long, it may be passed as null.
	 */
	public abstract Vector getProductBscsSelectedInfos(String callerId,
			Long productCoid, String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int msisdn2ContractId(String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract long fBarStatus(String callerId, String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract String msisdn2custCode(String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Here and in the next two methods, the raw ArrayList and HashMap types carry no element
	 * types, so casts must match what the bean actually stores.
	 */
	public abstract java.util.ArrayList getProductsByMultiCoid(
			java.util.ArrayList coids)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract java.util.HashMap getGsmCoIdByMultiCoid(
			java.util.ArrayList coids)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract java.util.HashMap getGsmCoIdByMultiMsisdn(
			java.util.ArrayList msisdns)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract int countActiveContractsByCustomerId(long customerId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract String fMaskStatus(long customerId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * This combines a long tckn with an MSISDN and returns the whole answer as a single
	 * CustomerByTcknMsisdnReturn object.
	 */
	public abstract com.sysabex.toska.model.product.CustomerByTcknMsisdnReturn getCustomerByTcknMsisdn(
			long tckn, String msisdn)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public abstract java.lang.Integer getProductsBarringStatus(
			long customerId) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * The customer id is an int here, whereas the other customer-id methods take a long, so ids
	 * beyond int range cannot be passed.
	 */
	public abstract java.util.Date getProductsLastActivationDate(String msisdn,
			int custId) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Like insertSubscriptionTypeHistory, this returns an OperationResult rather than a bare int
	 * code.
	 */
	public abstract com.sysabex.toska.model.util.OperationResult checkBTKTakeoverStatus(
			String msisdn, String trn, java.util.Date activationDate)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;
}
