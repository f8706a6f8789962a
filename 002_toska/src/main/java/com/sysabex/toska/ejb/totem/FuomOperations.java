package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.result.AssignFuomResult;
import com.sysabex.toska.model.freeUnit.result.DeassignFuomResult;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Lists and Vectors are raw, and their element types are given only in the docs, so callers cast
 * each element. The SAT request methods also declare SQLException, so remote callers must catch it
 * alongside ToskaException.
 */
public interface FuomOperations extends EJBObject
{
    /**
     * Returns a list of all valid free usage sets for the specified product code
     */
	List findAllValidFuomSets(String productCode) throws ToskaException, RemoteException;
	
    /**
     * Returns a list of all valid free usage sets for the specified contract. Returned list contains 
     * FuomSet objects <i> - FuomSet </i>
     */
	List findValidFuomSetsFor(BaseContract contract, int userChannelId, String productCode) throws ToskaException, RemoteException;
	/**
	 * This takes the same arguments and returns the same raw List type as findValidFuomSetsFor.
	 */
	List findValidFuomSetsForOIP(BaseContract contract, int userChannelId, String productCode) throws ToskaException, RemoteException;
	
    /**
     * Returns a list of all free usage sets currently assigned to the specified contract. Returned list contains 
     * any combination (or none) of following objects: <i> - FuomGroup </i>,
     * <i> - OneToOneFuom </i>, <i> - RoamingFuom </i>, <i> - BucketJFuom </i>, <i> - InternetFuom </i>
     */
	List findActiveFuomServicesByContract(BaseContract contract, int userChannelId, String productCode) throws ToskaException, RemoteException;
	/**
	 * This has the same parameters as findActiveFuomServicesByContract, and its result is a raw
	 * List.
	 */
	List findActiveTotemAndTariffFuomServicesByContract(BaseContract contract, int userChannelId, String productCode) throws ToskaException, RemoteException;
	
    /**
     * Returns a list of all free usage records for the specified msisdn. Returned list contains
     * any combination (or none) of following objects: <ul>
     *      <li> - SpecificGsmUsage </li>
     *      <li> - GroupSharedUsage </li>
     *      <li> - GroupIndividualUsage </li>
     *      <li> - RoamingUsage </li>
     *      <li> - PostPaidUnlimited </li>
     *      <li> - MobileInternetUsage </li>
     *  </ul>
     */
	List findCurrentFuomUsageByMsisdn(String msisdn, User user) throws ToskaException, RemoteException;
	/**
	 * This has the same parameters as findCurrentFuomUsageByMsisdn, and its result is a raw List.
	 */
	List findCurrentFuomUsageForEachBucketByMsisdn(String msisdn, User user) throws ToskaException, RemoteException;
	
	/**
	 * Of these three lookups, only this one filters by tariffId. getAllTariffVpeFuomServices takes
	 * no argument, and the Totem variant filters by productCode.
	 */
	public List getActiveTariffVpeFuomServices(long tariffId) throws ToskaException, RemoteException;
	public List getAllTariffVpeFuomServices() throws ToskaException, RemoteException;
	public List getAllTotemTariffVpeFuomServices(String productCode) throws ToskaException, RemoteException;
	/**
     * Assign the specified free usage set to the specified corporate contract
     * <ul>
     * 		<li> Resulttype = 1 : operation is succesfull</li>
     * 		<li> Resulttype = 2 : operation is succesfull but a warning returned with Errorcode</li>
     * 		<li> Resulttype = 3 : an error occurred. errorCode and errorText are submitted for detail.</li>
     * </ul>
     */
	AssignFuomResult assignFuom(BaseContract contract, FuomSet fuomSet, String userId, int userChannelId, boolean isRequestFromAssignY) 
		throws ToskaException, RemoteException;
	/**
     * De-Assigns the specified free usage set from the specified corporate contract
     * <ul>
     * 		<li> Resulttype = 1 : operation is succesfull</li>
     * 		<li> Resulttype = 2 : operation is succesfull but a warning returned with Errorcode</li>
     * 		<li> Resulttype = 3 : an error occurred. errorCode and errorText are submitted for detail.</li>
     * </ul>
     */
	DeassignFuomResult deassignFuom(BaseContract contract, FuomSet fuomSet, String userId, int userChannelId, boolean checkPmc, boolean isRequestFromAssignY) 
		throws ToskaException, RemoteException;
	/**
     * Returns ArrayList of records that contanins SAT requests of an contract
     */		
	List getSATRequestByContract(int contractId) throws SQLException, ToskaException, RemoteException;
	
	/**
     * Returns ArrayList of successfull requests of an SAT Request
     */			
	List getSuccessRequestDetail(int coId) throws SQLException, ToskaException, RemoteException;
	/**
     * Returns ArrayList of not completed successfully requests of an SAT Requests
     */		
	List getNotSuccessRequestDetail(int coId)throws SQLException, ToskaException, RemoteException;
	/**
     * Returns ArrayList of waiting requests of an SAT Requests
     */		
	List getWaitingOperationsByCoId(int coId)throws SQLException, ToskaException, RemoteException;
	/**
     * Read all Fuoms with user constraint and customer type
     */
	public Vector readAvailableFuoms(Product product, int userChannelId, User user, Integer customerType) throws ToskaException, RemoteException;
	/**
	 * This has the same parameters as readAvailableFuoms. customerType is boxed in both and may be
	 * passed as null.
	 */
	public Vector readAvailableFuomsOIP(Product product, int userChannelId, User user, Integer customerType) throws ToskaException, RemoteException;
	
	/**
     * Returns a list of some 'current' requests for given contract. Returned list contains
     * `FuomBinding` and `Operation` objects 
     */
	List findRequestFuomServicesByContract(BaseContract corporateContract, User user) throws ToskaException, RemoteException;
	
	/**
     * Returns a list of some 'current' requests for given contract. Returned list contains
     * `FuomBinding` and `Operation` objects 
     */
	List findRequestFuomServicesByContractForPMC(BaseContract corporateContract, User user) throws ToskaException, RemoteException;
	
	/**
     * Read all Fuoms with user constraint for Corporate
     */
	public Vector readCorporateFuoms(Product product, User user) throws ToskaException, RemoteException;
	/**
	 * This overload takes customerType as a primitive int, so unlike readAvailableFuoms it cannot
	 * receive null.
	 */
	public Vector readCorporateFuoms(Product product, User user, int customerType) throws ToskaException, RemoteException;
	
	public Vector readServiceDetails(int serviceId, User user) throws ToskaException, RemoteException;
	
	/**
	 * This declares plain Exception, so callers must catch Exception, not just ToskaException. It
	 * returns an array rather than a List.
	 */
	public RemainingDataSizeResult[] getRemainingMBPostpaid(String msisdn) throws Exception, RemoteException;
    
    /**
     * Like getRemainingMBPostpaid, this declares plain Exception and returns an array.
     */
    public RemainingDataSizeResult[] getRemainingMBBucket(String msisdn) throws Exception, RemoteException;
	
	public List getOipPendingRequests(String msisdn, User user) throws ToskaException, RemoteException;
	
	public List getOipCancelPendingRequests(String msisdn, java.util.Date requestDate, User user) throws ToskaException, RemoteException;
	
	/**
	 * Nothing is returned, so failure shows up only as ToskaException or RemoteException.
	 */
	public void cancelOipPendingRequest(int serviceId, User user) throws ToskaException, RemoteException;

}
