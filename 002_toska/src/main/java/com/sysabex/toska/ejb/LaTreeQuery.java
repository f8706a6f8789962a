/*
 * Remote operations over a corporate hierarchy: reading directory trees, leaves and covered
 * products; running checks that answer with OperationResult; a product transfer between two
 * product ids; and creating accounts from a LargeAccount object. Clients obtain it from
 * LaTreeQueryHome.create(), and every method declares ToskaException and RemoteException. Ids are
 * passed in mixed forms (long, boxed Long, int or String msisdn), so callers convert between them
 * at the call site. insertTamipprd and updateTamipprd take their values as an untyped Vector, and
 * the signature does not fix its order or content.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.CorporateDirectory;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.largeaccount.LargeAccount;
import com.sysabex.toska.model.subscription.NewSubsRequestPost;
import com.sysabex.toska.model.util.OperationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface LaTreeQuery extends EJBObject 
{

	/**
	 * NPRDO and NPRDN are both long, so swapping them still compiles; via_agent is a plain int,
	 * and the method returns nothing.
	 */
	public void laProductTransfer(int via_agent,long NPRDO,long NPRDN, Customer customer, Vector vSmsSubjectList, User user) throws ToskaException, java.rmi.RemoteException;

	public CorporateDirectory getLADirectoryTree(Long coveredCustomerId, Long coveredProductId) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The period bounds dtstart and dtend are Strings, and the two ids are boxed Long, so null
	 * compiles for either id.
	 */
	public Vector getLAProducts(Long coveredCustomerId, Long coveredProductId, String dtstart, String dtend) throws ToskaException, java.rmi.RemoteException;
	
	public CorporateDirectory searchCorporateDirectory(long customerID,long productID, User user) throws ToskaException, java.rmi.RemoteException;

	public int getLaCoverProductID(long msisdn) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getLaLeaf(long clientId, long productId) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getTamipprdByStatus(long productId,int gsmStatu) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getTamipprdByWrittenContract(Long custCode) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult insertTamipprd(Vector tamippprdValues) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult updateTamipprd(Vector tamippprdValues) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The GSM number and controlledBy are Strings here, while checkCorporateCsi and
	 * checkCorporateDirect take an int company id; each check answers with an OperationResult
	 * rather than a boolean.
	 */
	public OperationResult checkGSMinTAMIPPRD(String GSMNo,String controlledBy) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult checkCompanyStatus(String CustCode,String GSMNo) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult checkBarringCompany(String custCode,String GSMNo) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult checkCorporateCsi(int companyID,String GSMno) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult checkCorporateDirect(int companyID,String GSMNo) throws ToskaException, java.rmi.RemoteException;
	
	public List AvaibleOfferLimit(int productID) throws ToskaException, java.rmi.RemoteException;
	
	public int MsIsdn2Ncst(String msisdn) throws ToskaException, java.rmi.RemoteException;
	
	public String NprdtoMsisdn(long corporateID) throws ToskaException, java.rmi.RemoteException;
	
	public HashMap GetNprdNcstOfGSM(String msisdn, User user) throws ToskaException, java.rmi.RemoteException;
    
	public int getProductCustomerCount(long productID) throws ToskaException, java.rmi.RemoteException;

	public Vector getLaLeafOneRow(long msisdn) throws ToskaException, java.rmi.RemoteException;

	public Vector getLaMPSGsm(String msisdn) throws ToskaException, java.rmi.RemoteException;

	public Vector getCountOfNcstStatus(int getCustCode) throws ToskaException, java.rmi.RemoteException;

	public Vector kapakCustcodeBul(int controltype, String MainCustCode, int status) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Takes MainCustCode and asktrn in the opposite order from getKTRedList below. Both are long,
	 * so the compiler will not catch arguments passed in the wrong order.
	 */
	public List getInKTRedList(long MainCustCode, long asktrn, String msisdn) throws ToskaException, java.rmi.RemoteException;

	public List getKTRedList(long asktrn, long MainCustCode, String msisdn) throws ToskaException, java.rmi.RemoteException;

	public List startKontorTrnRedList(String controlledBy) throws ToskaException, java.rmi.RemoteException;

	public List stopKontorTrnRedList(String controlledBy) throws ToskaException, java.rmi.RemoteException;

	public int Msisdn2CustId(String msisdn) throws ToskaException, java.rmi.RemoteException;

	/**
	 * From the same LargeAccount input, createLABSCS and createLAQDB return a String,
	 * createLAQDBReturnCustCodeNcst returns a String array, and createLA returns a LargeAccount.
	 */
	public String createLABSCS(LargeAccount largeaccount) throws ToskaException, java.rmi.RemoteException;

	public String createLAQDB(LargeAccount largeaccount) throws ToskaException, java.rmi.RemoteException;

	public String[] createLAQDBReturnCustCodeNcst(LargeAccount largeaccount) throws ToskaException, java.rmi.RemoteException;

	public LargeAccount createLA(LargeAccount largeaccount) throws ToskaException, java.rmi.RemoteException;
	
	public int getMainCoverProductIdByCustomerId(long customerId) throws ToskaException, java.rmi.RemoteException;
	
	public CompanyInfo getCompanyInfo(long customerId) throws ToskaException, java.rmi.RemoteException;
	
	public NewSubsRequestPost getMainCoverProductByProductId(long productId) throws ToskaException, java.rmi.RemoteException;
}
