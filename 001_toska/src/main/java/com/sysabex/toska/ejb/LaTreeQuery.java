/*
 * Declares the remote business methods that clients call on the LaTreeQuery session component:
 * directory tree reads, product and leaf lookups, Tamipprd record maintenance, company and number
 * checks, red list actions and creation of LargeAccount records. Because it extends EJBObject,
 * every call passes through the container, and every method declares RemoteException for transport
 * failures as well as ToskaException for failures raised by the application. Collections are
 * returned as raw Vector, List and HashMap, so callers must cast each element to whatever type the
 * implementation put in.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.largeaccount.LargeAccount;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface LaTreeQuery extends EJBObject {
	/**
	 * The customer type is a plain int code whose allowed values are not defined here, and the two
	 * product ids are primitives, so neither id can be null.
	 */
	public void laProductTransfer(int customerType, long sourceProductId,
			long targetProductId, Customer target,
			Vector notToExistUsage, User user)
			throws ToskaException, RemoteException;

	/**
	 * Both the corporate code and the folder node id are boxed Long, so the signature admits null,
	 * but it does not say what a null argument selects.
	 */
	public com.sysabex.toska.model.CorporateDirectory getLADirectoryTree(
			java.lang.Long LaCorporatecode, Long mainFolderNodeId)
			throws ToskaException, RemoteException;
	
	/**
	 * The date bounds are passed as Strings, so the compiler does not check their format; the
	 * caller and the implementation must agree on it.
	 */
	public java.util.Vector getLAProducts(java.lang.Long laCorporatecode, Long productId, String beginDate, String endDate) throws ToskaException, RemoteException;
	public com.sysabex.toska.model.CorporateDirectory searchCorporateDirectory(
			long customerId, long productId, com.sysabex.toska.model.User user)
			throws ToskaException, RemoteException;

	public int getLaCoverProductID(long customerId) throws ToskaException,
			RemoteException;

	public Vector getLaLeaf(long customerId, long productId)
			throws ToskaException, RemoteException;

	public Vector getTamipprdByStatus(long laCorporatecode, int tamipprdStatus)
			throws ToskaException, RemoteException;

	public Vector getTamipprdByWrittenContract(Long laCorporatecode)
			throws ToskaException, RemoteException;

	/**
	 * Insert and update both take the record as a raw Vector and report their outcome through an
	 * OperationResult as well as through the declared exceptions.
	 */
	public OperationResult insertTamipprd(Vector tamipprdRecord)
			throws ToskaException, RemoteException;

	public OperationResult updateTamipprd(Vector tamipprdRecord)
			throws ToskaException, RemoteException;

	/**
	 * Each check method takes plain string or int keys and reports its outcome as an
	 * OperationResult object rather than as a primitive.
	 */
	public OperationResult checkGSMinTAMIPPRD(String custcode, String msisdn)
			throws ToskaException, RemoteException;

	public OperationResult checkCompanyStatus(String clientId, String phone)
			throws ToskaException, RemoteException;

	public OperationResult checkBarringCompany(String clientId, String phone)
			throws ToskaException, RemoteException;

	public OperationResult checkCorporateCsi(int tarcsi, String custcode)
			throws ToskaException, RemoteException;

	public OperationResult checkCorporateDirect(int directc, String parenct)
			throws ToskaException, RemoteException;

	public List AvaibleOfferLimit(int indc) throws ToskaException,
			RemoteException;

	/**
	 * Returns a primitive int, so a missing match cannot come back as null; it must be signalled
	 * by a value or by an exception.
	 */
	public int MsIsdn2Ncst(String arN) throws ToskaException, RemoteException;

	public String NprdtoMsisdn(long ixPrd) throws ToskaException,
			RemoteException;

	public HashMap GetNprdNcstOfGSM(String arGsm, User user)
			throws ToskaException, RemoteException;

	public int getProductCustomerCount(long productId) throws ToskaException,
			RemoteException;

	public java.util.Vector getLaLeafOneRow(long laCorporateGsmId)
			throws ToskaException, RemoteException;

	public java.util.Vector getLaMPSGsm(java.lang.String msisdn)
			throws ToskaException, RemoteException;

	public java.util.Vector getCountOfNcstStatus(int ncstId)
			throws ToskaException, RemoteException;

	public Vector kapakCustcodeBul(int errorid, String Parametre, int gsm)
			throws ToskaException, RemoteException;

	/**
	 * This method and getKTRedList take the same corporate id and msisdn arguments and differ only
	 * in the id passed first.
	 */
	public List getInKTRedList(long corporateUsageID, long corporateID,
			String msisdn) throws ToskaException, RemoteException;

	public List getKTRedList(long kontorTrnRedID, long corporateID,
			String msisdn) throws ToskaException, RemoteException;

	public List startKontorTrnRedList(String msisdn) throws ToskaException,
			RemoteException;

	public List stopKontorTrnRedList(String msisdn) throws ToskaException,
			RemoteException;

	public int Msisdn2CustId(String msisdn) throws ToskaException,
			RemoteException;

	/**
	 * All four creation calls take a LargeAccount; two return a String, one returns a String array
	 * and createLA returns a LargeAccount.
	 */
	public String createLABSCS(LargeAccount largeAccount)
			throws ToskaException, RemoteException;

	public String createLAQDB(LargeAccount largeAccount)
			throws ToskaException, RemoteException;

	public String[] createLAQDBReturnCustCodeNcst(LargeAccount laInformation)
			throws ToskaException, RemoteException;

	public LargeAccount createLA(LargeAccount laInformation)
			throws ToskaException, RemoteException;

	public int getMainCoverProductIdByCustomerId(long customerId)
			throws ToskaException, RemoteException;

	/**
	 * Looks up by a primitive long corporate id and returns a single CompanyInfo rather than a
	 * collection.
	 */
	public CompanyInfo getCompanyInfo(
			long corporateId) throws ToskaException, RemoteException;

}
