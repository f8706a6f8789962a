/*
 * Remote EJB interface, obtained from GsmCCHome.create(), for adding, updating, listing and
 * removing FCT and CC numbers. It also activates, updates and deactivates a Product, and creates
 * and deletes generic virtual MSISDNs. It reuses InputParamsToGroupMessageCellOperations and
 * OutputValuesFromGroupMessageCellOperations, alone or as arrays, alongside StreetAddress,
 * Customer and User model objects. Every method may throw ToskaException and RemoteException, and
 * many return Strings or raw Vectors and Lists.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.util.ServiceLocatorException;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface GsmCC extends EJBObject{

	/**
	 * Contract start and end dates are passed as Strings, so their format is agreed between caller
	 * and bean rather than checked by this signature.
	 */
	String addFctNoToSirket(String fctNo, String taxNo, String operation, Integer status, String contractStartDate, String contractEndDate)
				throws ToskaException, RemoteException;

	void insertTPRDCONLog(Integer state, Long addrId, Long custId, String msisdn, String description, String opName, String trackingId) throws ToskaException, RemoteException;
	
	String updateFctNoInfo(String fctNo, String operation, Integer status, String contractStartDate, String contractEndDate)
				throws ToskaException, RemoteException;
	
	/**
	 * Takes DID as a String array, whereas updateCCNoInfo takes a single DID String. Both take an
	 * array of input objects and a StreetAddress.
	 */
	String addCagriMerkeziNoToSirket(String ccPrimeNo, String neptunCode, String service, String callCenterType, String groupName, String serviceAddress,
			String installationAddress, String invoiceAddress, String contractor, String loader, String[] DID, int status, InputParamsToGroupMessageCellOperations[] inputs,
			StreetAddress address) throws ToskaException, RemoteException;

	String updateCCNoInfo(String ccPrimeNo, String DID, String name, String agent, String neptunCode, String callCenterType, String service, String serviceAddress,
			String installationAddress, String invoiceAddress, String[] addresses, String jobConfirmationCode, InputParamsToGroupMessageCellOperations[] inputs,
			StreetAddress address, int status) throws ToskaException, RemoteException;
	
	boolean isMVPN(String variantId) throws ToskaException, RemoteException;

	boolean isWPBX(String variantId) throws ToskaException, RemoteException;

	String updateAddressOfVM(String variantId, String contractorTaxNo, InputParamsToGroupMessageCellOperations input, StreetAddress address) throws ToskaException, RemoteException;

	String removeFctNoFromSirket(String fctNo) throws ToskaException, RemoteException;

	Vector listAvailableCCNumbers(String ccPrimeNo, String fctNo, String status2) throws ToskaException, RemoteException;

	/**
	 * Returns a boxed Integer, so the result may be null and callers should check it before
	 * unboxing.
	 */
	Integer hasFCTNumbers(String msisdn) throws ToskaException, RemoteException;

	Vector getSirketCCNumbers(String taxNo, String variantId, String downingNeptuneNo, Date tokenConEndDate, String fctStat) throws ToskaException, RemoteException;

	String starredNumberValidation(String toBeValidatedTerms) throws ToskaException, RemoteException;

	Vector getSatisInfo(String msisdn) throws ToskaException, RemoteException;

	void removeCCandSetNeptun(String ccPrimeNo, String DID, String neptunCode, String taxNo, InputParamsToGroupMessageCellOperations[] inputs, String[] addresses) throws ToskaException, RemoteException;

	String getNCSTforFCTService(Long customerId) throws ToskaException, RemoteException;

	/**
	 * activate, update and deactivate all declare ServiceLocatorException and three checked
	 * java.lang.reflect exceptions, so each caller must catch or rethrow them alongside
	 * ToskaException and RemoteException.
	 */
	String activate(Product product, String variantId, long userId, Integer websiteId, Long promotionListId, String promotionCodes,
			Long addressId, String callcenterNo, String name, String phone, String email, String roots, String address, String description, Integer neptunCode, String service, String serviceConfirmationNo)
				throws ToskaException, ServiceLocatorException, NoSuchMethodException,
				IllegalAccessException, InvocationTargetException, RemoteException;

	/**
	 * The boxed status, customerId, addressId and customerType arguments may be null; userId is a
	 * primitive long and cannot be.
	 */
	String update(Product product, String msisdn, long userId, Integer status, Long customerId, String offerId, Long addressId, String email,
			String phone, String address, String city, String town, String agentName, String brandName, Integer customerType,
			String communitySharingService, String fwdNo) throws ToskaException, ServiceLocatorException,
			NoSuchMethodException, IllegalAccessException, InvocationTargetException, RemoteException;

	/**
	 * variantId is a Long here but a String in activate and isMVPN, so callers must convert
	 * between the two forms.
	 */
	String deactivate(Product product, String msisdn, String offerId, Long variantId, String email,
			String phone, String address, String city, String town, String agentName, Integer customerType, String brandName,
			String contractorTaxNo) throws ToskaException, ServiceLocatorException,
			NoSuchMethodException, IllegalAccessException, InvocationTargetException, RemoteException;

	Vector getFctNumbers(String taxNo, String updateRecordDate, Date tokenConEndDate, String fctStat, String isBound) throws ToskaException, RemoteException;

	/**
	 * userId is an int here, while activate and update take it as a long.
	 */
	String toEmptor(String taxNo, String creditorDate, int userId, List attributes, String creditCenter, String startDateForFastTermination, String name) throws ToskaException, RemoteException;

	/**
	 * Returns the output object; any changes the bean makes to input, customer or user do not
	 * reach the caller over this remote call.
	 */
	OutputValuesFromGroupMessageCellOperations createGenericVirtualMsisdn(InputParamsToGroupMessageCellOperations input, StreetAddress address, Customer customer, User user) throws ToskaException,
			RemoteException;

	List getVMList(long serviceFeeId, String businessPartnerCode, int[] modificationStatuses) throws ToskaException, RemoteException;

	OutputValuesFromGroupMessageCellOperations deleteGenericVirtualMsisdn(InputParamsToGroupMessageCellOperations input, Customer customer) throws ToskaException, RemoteException;

	String createWork(long customerId, long offerId, int operationId, String fctNo, String description, int serviceId) throws ToskaException, RemoteException;

	/**
	 * Returns a boxed Long, so a caller must check for null before unboxing it.
	 */
	Long findPendingWork(long customerId, int serviceId) throws ToskaException, RemoteException;

	void saveOrderRequest(String orderId, String orderRequest) throws ToskaException, RemoteException;

	boolean checkCompanyHasCallCenterServisType(long customerId) throws ToskaException, RemoteException;

	boolean checkGsmHasFCTServisType(long gsmId) throws ToskaException, RemoteException;

	

	
}
