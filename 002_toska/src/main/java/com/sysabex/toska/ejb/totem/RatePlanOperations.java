package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AdvantagePackage;
import com.sysabex.toska.model.Association;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Community;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.GncTariffCustomer;
import com.sysabex.toska.model.KampusCellCustomer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Date parameters differ by method. updateRatePlan and checkIfCanJoinKamuTariff take
 * java.util.Date. The Kampus, Campus and Emekli checks and isTariffAllowedByValid take
 * java.sql.Date, so a java.util.Date must be converted before passing it there. readRatePlan,
 * readRatePlanAllDetail and readRatePlanDetailByCampaign are documented to return null when no
 * plan exists, so callers check for null.
 */
public interface RatePlanOperations extends EJBObject
{
    /**
     * Returns the corporate or individual rate plan object of the specified contract or return null otherwise
     */
	RatePlan readRatePlan(Contractable contractable) throws ToskaException, RemoteException;
    /**
     * Returns the corporate or individual discounted msisdn list object of the specified contract or return null otherwise
     */
	List readDiscountedMsisdns(Contractable contractable) throws ToskaException, RemoteException;
    /**
     * Returns the list of previous rate plans for the specified contract
     */
	List readRatePlanHistory(Contractable contractable) throws ToskaException, RemoteException;
    /**
     * Returns the list of possible rate plans for the specified contract
     */
	List readValidRatePlansFor(Contractable contractable, int channelId) throws ToskaException, RemoteException;
	/**
	 * This overload also takes a Community. Overloads are chosen at compile time, so a call with a
	 * null Community still binds to this three-argument form.
	 */
	List readValidRatePlansFor(Contractable contractable, int channelId, Community community) throws ToskaException, RemoteException;	
	/**
     * Returns the list of possible rate plans for TakeOver operation for the specified contract
     */
	List readValidRatePlansForTakeOver(Contractable contractable, int channelId, int targetId) throws ToskaException, RemoteException;
    /**
     * Returns the list of possible rate plans for change for the specified gsm number,
     * if the payment type is paytype.NONE then the user may want to 
     * change the payment type to POSTPAID, so it returns postpaid tariffs 
     * if the requested paymenttype is POSTPAID or BOTH then, it returns the user's tariffs
     */
	List readValidRatePlansForPaymentTypeChange(String msisdn, int requestedPayType) throws ToskaException, RemoteException;
    /**
     * Requests a rate plan change for the specified contract with a list of new options and returns 
     * operationResult which contains info about operationindicator and operationid.
     * @param: operationDate - is null or future date if operation will be done later
     */
	OperationResult updateRatePlan(Contractable contractable, RatePlan ratePlan, List ratePlanOptions, int channelId, int waitAuthorization, boolean requestFromDBBatch, Date operationDate, User user, AdvantagePackage advantagePackage) 
		throws ToskaException, RemoteException;
	/**
	 * This has the same parameter list and result type as updateRatePlan.
	 */
	OperationResult updateRatePlanTest(Contractable contractable, RatePlan ratePlan, List ratePlanOptions,int channelId, int waitAuthorization, boolean requestFromDBBatch, Date operationDate, User user, AdvantagePackage advantagePackage) 
       throws ToskaException, RemoteException;

    /**
     * Returns the corporate or individual rate plan object of the specified contract or return null otherwise.
     * Object detail is complete, it includes rate plan options info
     */
	RatePlan readRatePlanAllDetail(Contractable contractable) throws ToskaException, RemoteException;
    /**
     * Returns the corporate or individual rate plan object for campaign of the specified contract or return null otherwise.
     * Object's detail is complete, it includes rate plan options info
     */
	RatePlan readRatePlanDetailByCampaign(Contractable contractable, int contractType, int contractSegmentType, int channelId, String productCode) 
		throws ToskaException, RemoteException;
    /**
     * Deletes from the database the pending rate plan change operation, if exists, for the specified contract
     */
	void deletePendingRequest(Contractable contractable) throws ToskaException, RemoteException;
	/**
     * Deletes from the database the pending rate plan change operation, if exists, for the specified contract
     */
	void deletePendingRequest(Contractable contractable, User user) throws ToskaException, RemoteException;
    /**
     * Used for Retention-Sales batch process, writes custom params for the specified list of msisdns 
     * Users are in the list and rateplan custom purpose fields(campaigns etc.) are updated like anytime else
     * return niumber of successful rows
     */
	int writeCustomParams(List customParamList, User user) throws ToskaException, RemoteException;
	/**
     * Returns the next bill date of the specified gsm number(product)
     */
	Date readNextBillDate(Product product) throws ToskaException, RemoteException;
	
	/**
     * Kurum Tipi eklemek icin
     */	
	int setKurumTipi(Long customerId, Integer orgType, String taxAdministration, String taxOffice, String taxNumber, long userId, User user, Channel usedChannel) 
		throws ToskaException, RemoteException;
	
    /**
     * Kurum Tipi bilgilerini getirir
     */	
	Association getKurumTipi(long corporateId) throws ToskaException, RemoteException;
    /**
     * Kamu Calisani icin dogrulama
     */ 
	String checkKampusCell(String msisdn, int userChannelId, String taxNumber, String identityNumber, String idBirthYear, java.sql.Date birthDate, int id, int segmentId) 
		throws ToskaException, RemoteException;								            
    /**
     * Check conditions for Kamu Calisani Khdby
     */
	OperationResult checkIfCanJoinKamuTariff(String msisdn, String identityNumber, String firstName, String lastName, Date birthDate, String phones, String address, String city, String province, String email, String productCode, int userChannelId) 
		throws ToskaException, RemoteException;
    /**
     * Check conditions for Kampus tariff
     */
	OperationResult checkIfCanJoinKampusTariff(String msisdn, String identityNumber, String surName, java.sql.Date birthDate, String referenceNo, String firstName, String secondName, String city, String province, int segmentId, String client) 
		throws ToskaException, RemoteException;
    	
	/**
	 * Unlike the other Kampus checks, this takes only msisdn and identityNumber and returns a
	 * primitive int instead of an OperationResult.
	 */
	int checkIfCanValidateKampusAgeRule(String msisdn, String identityNumber) throws ToskaException, RemoteException;
	
	/**
	 * The object read here has the same KampusCellCustomer type that insertKampusCellRequest
	 * accepts.
	 */
	KampusCellCustomer getKampusCellReq(String msisdn) throws ToskaException, RemoteException;
	OperationResult insertKampusCellRequest(KampusCellCustomer kampusCellCustomer, String userDefinition) throws ToskaException, RemoteException;
	// Capital Handicaps
	int handicapsUpdate(long userId, int[] handicaps) throws ToskaException, RemoteException;
	/**
	 * This reads by the same userId that handicapsUpdate writes. It returns a raw List, while the
	 * update takes an int array.
	 */
	List readHandicaps(long userId) throws ToskaException, RemoteException;	
	// Kampus Cell Solution
		
	String checkCampusCell(String msisdn, int userChannelId, int segmentId, String variable1, String variable2, String variable3, java.sql.Date variable4, int variable5) 
		throws ToskaException, RemoteException;
	/**
	 * variable3 is a java.sql.Date, not a java.util.Date.
	 */
	String preCheckCampusCell(String msisdn, int userChannelId, String variable1, String variable2, java.sql.Date variable3) 
		throws ToskaException, RemoteException;
	
	/**
	 * This returns the same KampusCellCustomer type as getKampusCellReq, so the result fits
	 * insertCampusCell and updateCampusCell.
	 */
	KampusCellCustomer getCampusCell(String msisdn) throws ToskaException, RemoteException;
	GncTariffCustomer getCustomerInfoByNcst(String msisdn) throws ToskaException, RemoteException;
	/**
	 * referenceNo is a boxed Long and can be passed as null. getCustomerInfoByNcst looks up by
	 * msisdn instead, and both return GncTariffCustomer.
	 */
	GncTariffCustomer getUserInfoByNprd(Long referenceNo) throws ToskaException, RemoteException;
	/**
	 * This has the same parameter list as updateCampusCell; the two differ only in name.
	 */
	OperationResult insertCampusCell(KampusCellCustomer kampusCellCustomer, String userDefinition, int userChannelId) throws ToskaException, RemoteException;
	List getBalanceUpdateCheck(String msisdn) throws ToskaException, RemoteException;
	OperationResult updateCampusCell(KampusCellCustomer kampusCellCustomer, String userDefinition, int userChannelId) throws ToskaException, RemoteException;
	
    /**
     * Check conditions for Emekli tariff
     */
	OperationResult checkIfCanJoinEmekliTariff(String msisdn, String identityNumber, String surName, java.sql.Date birthDate, String referenceNo, String firstName, String secondName, String city, String province, int segmentId, String client) 
		throws ToskaException, RemoteException;
	
    /**
     * Check conditions for Kampus Cell Limitation.
    */
	OperationResult isTariffAllowedByValid(int limitType, String msisdn, String identityNumber, String firstName, java.sql.Date birthDay, String address, String city, String district, String phone, String email, int userChannelId, String productCode)
		throws ToskaException, RemoteException;


}
