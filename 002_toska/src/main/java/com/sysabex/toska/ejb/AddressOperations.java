package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.WSContactList;
import com.sysabex.toska.model.ZipCodeOperation;
import com.sysabex.toska.model.campaign.CampaignForDataLineModel;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * AddressOperations Remote Interface.
 */
public interface AddressOperations extends EJBObject {

	/**
	 * Decomposes string address into address items. If not possible returns an error code, 
	 * otherwise a corresponding address code.
	 * @param streetAddress URS address.
	 * @return Address code.
	 * @exception RemoteException 
	*/
	public JDBCReturnType decomposeAddress(String streetAddress) throws ToskaException, RemoteException;

	/**
	 * Decomposes string address into address items. If not possible returns an error code, 
	 * otherwise a corresponding URS code.
	 * @param streetAddress URS address.
	 * @param cityName City name.
	 * @param districtName District name.
	 * @return Address code.
	 * @exception RemoteException 
	*/
	public JDBCReturnType decomposeAddress(String streetAddress, 
			String cityName, String districtName) throws ToskaException, RemoteException;

	/**
	 * Finds ZipCode using streetAddress and returns completed streetAddress.
	 * @param streetAddress Street address.
	 * @return Zipcode operation result with street address. Updates streetAddress.
	 * @exception RemoteException
	 * @exception ToskaException 
	 */
	public ZipCodeOperation findZipCode(StreetAddress streetAddress)
		throws ToskaException, RemoteException;

	/**
	 * Finds ZipCode using streetAddress and returns completed streetAddress.
	 * @param streetAddress Street address.
	 * @param city City definition.
	 * @param district District definition.
	 * @return Zipcode operation result with street address. Updates streetAddress.
	 * @exception RemoteException
	 * @exception ToskaException 
	 */
	public ZipCodeOperation findZipCode(StreetAddress streetAddress, String city, String district)
		throws ToskaException, RemoteException;

	/**
	 * Completes address and returns codes.
	 * @param streetAddress Street address.
	 * @return Completed address code.
	 * @exception RemoteException
	 */
	public JDBCReturnType completeStreetAddress(StreetAddress streetAddress)
			throws ToskaException, RemoteException;
	
	/**
	 * Takes a StreetAddress and returns one. Callers should use the returned object, because on a
	 * remote call the argument is serialized and changes made to it by the bean stay on the bean
	 * side. The same applies to the other methods here whose comments say they update their
	 * argument.
	 */
	public StreetAddress fillAddressLines(StreetAddress adress) 
			throws ToskaException, RemoteException;
	
	/** Read addresses for e-invoice purpose.
	 * 
	 * @param customerId
	 * @param accountId
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public Vector readEInvoiceAddresses(Long customerId, Long accountId) 
			throws ToskaException, RemoteException;

	/**
	 * Addresinfo readWithDate.
	 * 
	 * @param customerId
	 * @param accountId
	 * @param addressInfoId
	 * @param year
	 * @param month
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public Vector addressInfoReadWithDate(Long customerId, Long accountId,
			Long addressInfoId, Integer year, Integer month)
			throws ToskaException, RemoteException;
	
	/**
	 * Reads all address infos with types.
	 * @param customer Customer of addresses
	 * @param user User object
	 * @return Customer with address infos
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public Customer readAllAddressInfos(Customer customer, User user) 
			throws ToskaException, RemoteException;
	
	/**
	 * Reads all address infos with types for given customer.
	 * @param customer Given customer.
	 * @param accountId Related accountId, signalize if 0.
	 * @param user User object
	 * @return Vector of address infos.
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public Vector readAllAddressInfos(Customer customer, int accountId, User user) 
		throws ToskaException, RemoteException;
	
	/**
	 * Reads address usages of given address.
	 * @param address AddressInfo object.
	 * @param user User object
	 * @return Vector of address usages.
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public Vector readAddressUsages(AddressInfo address, User user) 
		throws ToskaException, RemoteException;
	
	/** Read addressInfo usage.
	 * @param addressInfo AddressInfo object.
	 * @param user User object
	 * @return HashMap of rs and table
	 * @throws ToskaException
	 * @throws RemoteException */
	public HashMap readAddressUsagesToHashMap(AddressInfo addressInfo, User user) 
		throws ToskaException, RemoteException;	
	
	/**
	 * Reads address usages of given customer.
	 * @param customer Customer object.
	 * @param user User object
	 * @return Customer with new address usages.
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public Customer readAddressUsages(Customer customer, User user) 
	throws ToskaException, RemoteException;
	
	/**
	 * Deletes given address.
	 * @param address AddressInfo object.
	 * @param user User object
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public void deleteAddressInfo(AddressInfo address, User user) 
		throws ToskaException, RemoteException;
	
	/**
	 * Updates given address.
	 * @param address AddressInfo object.
	 * @param user User object
	 * @param optionalString Optional string object
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public void updateAddressInfo(AddressInfo address, User user, String optionalString) 
		throws ToskaException, RemoteException;
	
	/**
	 * Inserts address related to given customer.
	 * @param address AddressInfo object.
	 * @param customer Related customer object.
	 * @param user User object
	 * @return Last inserted addressInfoId.
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public int insertAddressInfo(AddressInfo address, Customer customer, User user) 
		throws ToskaException, RemoteException;
	
	/**
	 * Reads product address usage specifications.
	 * @param product Product object.
	 * @param usage AddressUsage object.
	 * @param user User object
	 * @return HashMap object that contains hashmap for string and vector of records.
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public HashMap readProductAddressUsage(Product product, AddressUsage usage, User user) 
		throws ToskaException, RemoteException;
	
	/**
	 * Reads product address usage specifications with product.
	 * @param product Product object.
	 * @param user User object
	 * @return HashMap object that contains hashmap for string and with products new usages.
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public HashMap readAllProductAddressUsages(Product product, User user) 
		throws ToskaException, RemoteException;
	
	/**
	 * Updates address usage specifications related to given product.
	 * @param products Vector of product objects.
	 * @param usage AddressUsage object.
	 * @param user User object
	 * @param optionalString Optional string object
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public void updateProductAddressUsage(Vector products, AddressUsage usage, User user, String optionalString) 
		throws ToskaException, RemoteException;
	
	/** Product address info-usages deleted with product usage. 
	 * @param products
	 * @param usage
	 * @param user
	 * @param optionalString
	 */
	public void deleteProductAddressUsage(Vector products, AddressUsage usage, User user, String optionalString) 
			throws ToskaException, RemoteException;
	
	/**
	 * Reads invoice AddressInfo object.
	 * @param accountId Related accountId
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public AddressInfo readInvoiceAddressInfo(long accountId) 
	throws ToskaException, RemoteException;
	
	/**
	 * Reads product address usage types.
	 * @param product Product object.
	 * @param user User object
	 * @return HashMap object that contains hashmap for string and vector of records.
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public HashMap readProductAddressUsageTypes(final Product product, final User user) 
		throws ToskaException, RemoteException;
	
	/**
	 * Reads customer address usage types.
	 * @param customer Customer object.
	 * @param product Product object.
	 * @return HashMap object that contains hashmap for string and vector of records.
	 * @throws ToskaException 
	 * @throws RemoteException
	 */
	public HashMap readAddressUsageTypes(final Customer customer, Product product)
		throws ToskaException, RemoteException;
	
	/** Insert or delete address info for e-invoice.
	 * 
	 * @param operationData
	 * @param type
	 * @param user
	 * @return AddressInfo id
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public String updateEInvoiceAddress(String operationData, boolean type, User user) 
			throws ToskaException, RemoteException;
	
	/** Address act date for e-invoice application.
	 * 
	 * @param postCode
	 * @param homeUsage
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public Date addressActDate(String postCode, int homeUsage) 
			throws ToskaException, RemoteException;

	/** Read e-invoice request.
	 * 
	 * @param customerId
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public Vector waitingEInvoiceReq_Read(Long customerId) throws ToskaException, RemoteException;
	
	
	 /**
	  * addresType selects which address of the product is returned. The caller is given as a
	  * userName String, not as the User object the other methods take. productId is a primitive
	  * long, so it cannot be null.
	  */
	 public StreetAddress getAdressInfoByProductId(long productId, int addresType, String userName)
		throws ToskaException, RemoteException;
	 
	 /**
	  * Eight positional arguments, many sharing a type. customerId, accountId and productId are
	  * Long and may be null. contactAccountId, contactProductId, channelType and userType are int
	  * and always carry a value. Swapping two of the same type still compiles, so keep the order
	  * exact.
	  */
	 public WSContactList getContactInformation(Long customerId, Long accountId, String msisdn, Long productId, 
			 int contactAccountId,int contactProductId, int channelType, int userType)
		 throws ToskaException, RemoteException;
	 
	 
	
	/**
	 * Takes the User first and the id second. This is reversed from the other methods in this
	 * interface, which take the User last.
	 */
	public AddressUsage readAddressByID(User user, int addressID) throws ToskaException,
			 RemoteException;
	 
	 /**
	  * Declared void, so a failure reaches the caller only as a ToskaException or RemoteException.
	  * No result code is returned.
	  */
	 public void callCampaignForDataLine(CampaignForDataLineModel tempCampaignForDataLineModel)throws ToskaException,
			 RemoteException;
	
}
