/*
 * Declares the remote methods of the CustomerProductQuery session bean, which clients get from
 * CustomerProductQueryHome.create() after a JNDI lookup under that home's JNDI_NAME or COMP_NAME.
 * Each method looks up customers or their products by one key or a set of filters. 15 of the 23
 * methods return an array of Customer. As a remote EJB interface, every method declares
 * RemoteException next to ToskaException, so callers must handle both network failures and
 * application errors.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;

/**
 * Remote interface for Enterprise Bean: CustomerProductQuery.
 */
public interface CustomerProductQuery extends javax.ejb.EJBObject {
	/**
	 * Reads the products of the customer for the given task.
	 */
	public java.util.Vector getProducts(Customer customer,
			java.lang.Integer taskId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Reads the product with the given MSISDN.
	 */
	public GSM getProductOfMSISDN(Customer customer, String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Reads the active product with the given MSISDN.
	 */
	public GSM getActiveProductOfMSISDN(Customer customer, String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByMSISDN
	 */
	public Customer[] searchByMSISDN(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByMSISDN
	 */
	public Customer[] searchByMSISDNBscs(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * searchByCustomerIdAndMSISDN
	 */
	public Customer[] searchByMSISDNBscs(long customerId, String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByTaxNo
	 */
	public Customer[] searchByTaxNo(java.lang.String taxNo)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListBySIM
	 */
	public Customer[] searchBySIM(java.lang.String sim) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByIMSI
	 */
	public Customer[] searchByIMSI(java.lang.String imsi) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByIMEI
	 */
	public Customer[] searchByIMEI(java.lang.String imei) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByInvoiceNo
	 */
	public Customer[] searchByInvoiceNo(java.lang.String invoiceNo)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListByContractID
	 */
	public Customer[] searchByContractID(java.lang.Integer contractID)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerWithProductListyVpnId
	 */
	public Customer[] searchByVPNID(java.lang.String vpnId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * searchByCustomerName
	 */
	public Customer[] searchByName(java.lang.String name, java.lang.String info,
			java.lang.String city, java.lang.String code1,
			java.lang.String code2, java.lang.String crititcalLevel,
			java.lang.String orgType, java.lang.String custType, User user)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * searchByShortNumber
	 */
	public Customer[] searchByShortNumber(java.lang.String shortNumber,
			java.lang.String contractId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * searchByCustomerCode
	 */
	public Customer[] searchByCustomerCode(java.lang.String custCode)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns only a boolean for the five string values given. Unlike the search methods, it
	 * returns no Customer data.
	 */
	public boolean checkValidConfirmationRecord(java.lang.String xmlTransId,
			java.lang.String resultCode, java.lang.String roamingTransId,
			java.lang.String customerName, java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * agrmntActDate is a java.sql.Date, so callers holding a java.util.Date must convert it first.
	 * The raw List in the signature does not fix the element type.
	 */
	public java.util.List findCustomerProducts(java.lang.Long customerId,
			java.lang.String customerStatus, java.sql.Date agrmntActDate,
			java.lang.String tyCode, java.lang.String msisdn,
			java.lang.String cancelReasonCode, java.lang.Integer productTypeCode,
			java.lang.String selectedTab) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns one Customer for a boxed Long id. The similar searchByNcstWithProducts takes a
	 * primitive long and returns an array.
	 */
	public Customer searchByNcst(java.lang.Long ncstId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Gives the count as an int, not the products themselves.
	 */
	public int getActiveProdCount(java.lang.Long customerId)
			throws ToskaException, java.rmi.RemoteException;

	public Customer[] searchByNcstWithProducts(long custNcitId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Filters by several product type codes at once plus one tserGroup value, whereas getProducts
	 * filters by a single taskId.
	 */
	public java.util.Vector getProductsWithProductTypesAndTserGroup(
			Customer customer, java.lang.Integer[] productTypes,
			java.lang.Integer tserGroup) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Has the same signature as searchByMSISDN(String), so calling the wrong one of the two still
	 * compiles.
	 */
	public Customer[] queryByMSISDN(java.lang.String msisdn)
			throws ToskaException, java.rmi.RemoteException;

}
