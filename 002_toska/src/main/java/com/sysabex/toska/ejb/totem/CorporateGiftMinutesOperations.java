package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GiftMinutesUseNEarn;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Every method declares RemoteException, as an EJB remote interface must, so callers handle
 * transport failures apart from ToskaException. Results are raw Vectors: the element type is only
 * stated in the method docs, so callers cast each element. gsmId is a primitive long and can never
 * be null, even where it is called optional. setUseNEarn returns a String, so its documented 1 or
 * 0 arrives as text and must be compared as text. Its Integer arguments are boxed and may be null.
 * The maxCount of getUseNEarnHistory is a primitive int.
 */
public interface CorporateGiftMinutesOperations extends EJBObject
{
    /**
     * Returns free usage information for each month since the specified billing cycle. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     * "gsmId" parameter is optional
     */
	Vector getFuomPerMonth(long gsmId) throws ToskaException, RemoteException;
    /**
     * Returns pro rated gift minutes for each month. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     * "gsmId" parameter is optional
     */
	Vector getNetFuomPerBillCycle(long gsmId) throws ToskaException, RemoteException;
    /**
     * Returns future free usage information for each month. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     * "gsmId" parameter is optional
     */
	Vector getFutureFuomPerMonth(long gsmId) throws ToskaException, RemoteException;
    /**
     * Returns free usage information of the specified tariff code and tariff month. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     */
	Vector getFuomPerTariffMonth(String tariffCode, String tariffMonth) throws ToskaException, RemoteException;
    /**
     * Returns future load free usage information of the specified tariff code and tariff month. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     */
	Vector getFutureLoadFuomPerTariffMonth(String tariffCode, String tariffMonth) throws ToskaException, RemoteException;
    /**
     * Set UseNEarn gift minutes to spesific GSM number on the specified tariff month. 
     * returns 1 if succeeded, or else 0
     */	
	String setUseNEarn(String msisdn, Integer useGM, Integer earnGM, Integer totalGM, Integer useMonths, Integer remainingTime, String user)
		throws ToskaException, RemoteException;
    /**
     * Get UseNEarn gift minutes of spesific GSM number on the current tariff month. 
    */
	GiftMinutesUseNEarn getUseNEarn(String msisdn)
		throws ToskaException, RemoteException;
    /**
     * Get UseNEarn gift minutes history for spesific GSM number.
    */
	Vector getUseNEarnHistory(String msisdn, int maxCount)
		throws ToskaException, RemoteException;

    /**
     * Returns free usage information related to a new install if any
     */
	Vector getFuomPerMonthNewInstall(String msisdn, String tariffMonth) throws ToskaException, RemoteException;
    /**
     * Returns free usage information related to a new install if any
     */
	Vector getFuomPerMonthNewInstall2(String msisdn, String tariffMonth) throws ToskaException, RemoteException;
	
	/**
     * Returns free usage installment information. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     */
	Vector getFuomInstallment(long contractId, String msisdn) throws ToskaException, RemoteException;
	
	/**
     * Returns free usage installment history. Returned vector contains 
     * any combination (or none) of following objects: <ul>
     *      <li> - CorporateContractFuomUsage </li>
     *  </ul>
     */
	Vector getFuomInstallmentHistory(long contractId, String msisdn) throws ToskaException, RemoteException;
	
}
