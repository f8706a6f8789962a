package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DiscountCampaign;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.model.webservice.CustomerInfoForOffer;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface of the offer bean. As EJBObject requires, every method declares
 * RemoteException. Arguments and results such as User, ToskaDate and the returned lists are passed
 * by value, so changes a caller makes to them after the call are not seen by the bean. The two
 * getAvailableOffers overloads are told apart only by parameter types: (String, int) versus (int,
 * User).
 */
public interface OfferOperations extends EJBObject {
	/**
	 * return available offers for this msisdn	 
	 * @param msisdn
	 * @param offerType
	 * @return Vector
	 * @throws ToskaException
	 */
	public Vector getAvailableOffers(String msisdn, int offerType)
			throws ToskaException, RemoteException;

	/**
	 * returns discount campaign by its msisdn
	 * @param msisdn
	 * @return DiscountCampaign
	 * @throws ToskaException,RemoteException
	 */
	public DiscountCampaign getByMsisdn(String msisdn) throws ToskaException,
			RemoteException;

	/**
	 * returns discount campaign by its password
	 * @param password
	 * @return DiscountCampaign
	 * @throws ToskaException,RemoteException
	 */
	public DiscountCampaign getByPassword(String password)
			throws ToskaException, RemoteException;

	/**
	 * returns discount campaign by its cardno
	 * @param cardNo
	 * @return DiscountCampaign
	 * @throws ToskaException,RemoteException
	 */
	public DiscountCampaign getByCardNo(String cardNo) throws ToskaException,
			RemoteException;

	/**
	 * returns discount campaign by its imei
	 * @param imei
	 * @return DiscountCampaign
	 * @throws ToskaException,RemoteException
	 */
	public DiscountCampaign getByImei(String imei) throws ToskaException,
			RemoteException;

	/**
	 * add campaign cancel request with msisdn and acm id .	 
	 * @param msisdn
	 * @param acmCode
	 * @param present
	 * @param fileId
	 * @return short
	 * @throws ToskaException,RemoteException
	 */
	public short cancelSubscription(String msisdn, String acmCode,
			short present, String fileId) throws ToskaException, RemoteException;

	/**
	 * add campaign subscription request	 
	 * @param msisdn
	 * @param packageCode
	 * @param acmCode
	 * @param present
	 * @param fileId
	 * @return short
	 * @throws ToskaException,RemoteException
	 */
	public short addSubscription(String msisdn, String packageCode,
			String acmCode, short present, String fileId) throws ToskaException, RemoteException;
    
	/**
	 * Returns a raw List, so element types are not checked at compile time and callers must cast
	 * each element.
	 */
	public List getPHistory(String msisdn) throws ToskaException, RemoteException;
    
    /**
     * Has the same msisdn-keyed signature as getPHistory. Each of the two is a separate remote
     * round trip.
     */
    public List getMHistory(String msisdn) throws ToskaException, RemoteException;
    
    /**
     * Checking if offered product has blocking offer
     * @param customerId
     * @param offerId
     * @return Offer object
     * @throws ToskaException,RemoteException;
     */    
    public Offer checkBlockingOffer(long customerId, int offerId)
			throws ToskaException, RemoteException;
    
    /**
     * Checking if offered product has blocking offer fee
     * @param offerId
     * @return String
     * @throws ToskaException,RemoteException;
     */
    public String checkBlockingOfferFee(int offerId) throws ToskaException, RemoteException;
    
    /**
	 * getOfferEquipment: getting equipments of offer
	 * 
	 * @param offerId
	 * @param offerType
	 * @return List
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public List getOfferEquipments(int offerId, String offerType)
			throws ToskaException, RemoteException;
    
    /**
	 * insertEquipmentsPrice: insert equipments price in campaign
	 * 
	 * @param campaignId
	 * @param moveDate
	 * @param equipmentId
	 * @param priceType
	 * @param currency
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public void insertEquipmentsPrice(int campaignId, ToskaDate moveDate,
			long equipmentId, int priceType, String currency)
			throws ToskaException, RemoteException;
    
    /**
	 * getOfferPriceandTypes: getting price and types of equipment
	 * 
	 * @param loginId
	 * @param campaignDate
	 * @return List
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public List getOfferPriceandTypes(long loginId, ToskaDate campaignDate)
			throws ToskaException, RemoteException;
    
    /**
	 * setOfferAction: creates record on offer history
	 * 
	 * @param customerId
	 * @param offerId
	 * @param actionId
	 * @param user
	 * @param campaignId
	 * @throws ToskaException,RemoteException
	 * @return OperationResult
	 */
	public OperationResult setOfferAction(long customerId, int offerId,
			int actionId, User user, int campaignId)
			throws ToskaException, RemoteException;
    
    /**
     * changeStatusContractCampaigns: changes status of campaign
     * @param contractId
     * @param status
     * @param campaignId
     * @param user
     * @param messageId
     * @throws ToskaException,RemoteException
     * @return OperationResult
     */
    public OperationResult changeStatusContractCampaigns(long contractId,
			String status, int campaignId, User user, 
			int messageId)
    		throws ToskaException, RemoteException;
    
    /**
     * Keyed by a long contractId rather than an msisdn, and returns a raw List whose element casts
     * are unchecked.
     */
    public List getContractCampaigns(long contractId) throws ToskaException, RemoteException;
    
    /**
     * getAvailableOffers: getting available offers for campaign surrender
     * @param columnName
     * @param user
     * @throws ToskaException,RemoteException
     */
    public List getAvailableOffers(int columnName, User user)
	throws ToskaException, RemoteException;
    
    /**
	 * getCurrentOffer: getting current offer 
	 */
	public Offer getCurrentOffer(int columnName, User user)
		throws ToskaException, RemoteException;
	
	/**
	 * getOfferHistory : getting history of offers
	 * @param columnName
	 * @param user
	 * @return List
	 */
	public List getOfferHistory(int columnName, User user)
			throws ToskaException, RemoteException;
    
    /**
	 * updateOffer: changes status on offer history
	 * @param offerHistoryId
	 * @param statusId
	 * @param hasSuccess
	 * @param user
	 * @return boolean
	 */
	public boolean updateOffer(int offerHistoryId, int statusId, int hasSuccess,
			User user) throws ToskaException, RemoteException;
    
    /**
	 * getCustomerForManuelOffer: gets customer data
	 * @param contractId
	 */
	public CustomerInfoForOffer getCustomerForManuelOffer(long contractId) throws ToskaException, RemoteException;
}
