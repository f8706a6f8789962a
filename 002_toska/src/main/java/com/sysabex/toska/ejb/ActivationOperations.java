package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ChurnFlag;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.ProductDeactivationGroup;
import com.sysabex.toska.model.ProductDeactivationRequest;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.subscription.Request;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote business interface for deactivation requests and churn data. Every method declares
 * RemoteException because a call may cross the network, and all arguments and results must be
 * RMI-transferable. Several methods signal the outcome through an OperationResult and not through
 * the exception.
 */
public interface ActivationOperations extends EJBObject {

	/**
	 * Returns refusal reasons.
	 * @param dealerType Dealer type.
	 * @return refusal reasons for bayi.
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public List getRejectReasons(int dealerType) throws ToskaException,RemoteException;
	/**
	 * Update churn flag information.
	 * @param deactivationRequest Deactivation Request
	 * @return Return code.
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public OperationResult updateChurnF2FStatus(ProductDeactivationRequest deactivationRequest) 
					throws ToskaException,RemoteException;
	/**
	 * Read churn flag information.
	 * @throws RemoteException 
	 * @throws ToskaException 
	 */
	public ChurnFlag getChurnFlagInfo(String msisdn, long customerId, int accountId, 
							int entityId, boolean isPrepaid) throws ToskaException, RemoteException; 


	         /**
	          * Offers are selected by the login string alone. The List is untyped, so callers cast
	          * each element.
	          */
	         public List getPersuasionOffers(String login) throws ToskaException,RemoteException;
	
	/**
	 * Inserts external information of a deactivation request.
	 * @param request
	 * @param selectedcometOfer
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public void insertDeactivationExternalInfo(ProductDeactivationRequest request,CometOffer selectedcometOfer)
	 				throws ToskaException,RemoteException;
	/**
	 * Reads activation data for one msisdn and returns it as a subscription Request model object.
	 */
	public Request readActivationInfo(String msisdn) throws ToskaException, RemoteException;
	
	/**
	 * Inserts Product Deactivation Request
	 * @param type : Request Type
	 * @param deactReq : Product Deactivation Request 
	 * @param user : User information
	 * @return return code : Value for return code an operation result for exception and success handling
	 * @exception RemoteException
	 */
	public OperationResult newDeactivationRequest
		(int type, ProductDeactivationRequest deactReq, User user)
		throws ToskaException, RemoteException;
	
	/**
	 * Inserts Product Deactivation Request for GSM.
	 * @param requesttype 	: Type of request(Desktop or Customer Service)
	 * @param requestDate 	: Date of request.
	 * @param products 		: Products to be deactivated.
	 * @param address 		: Customer address.
	 * @param contact1 		: Contact infomation of customer.
	 * @param contact2 		: Contact infomation of customer.
	 * @param email 		: E-mail of customer.
	 * @param user 			: User information
	 * @param reason 		: Reason Id for deactivation.
	 * @param dealer 		: Authorized dealer Id.
	 * @return requestId 	: Generated Deactivation Request ID.
	 * @exception RemoteException
	 * @exception ToskaException
	 */
	public int deactivationRequest
		(int requesttype, Date requestDate, GSM products, StreetAddress address, Phone contact1, 
		 Phone contact2, Email email, User user, Integer reason, String dealer)
		 throws RemoteException,
		ToskaException;

	/**
	 * Update the desktop deactivation request to level1.
	 * @param products 		: Products to be deactivated.
	 * @param requestId 	: Deactivation Request ID.
	 * @param serviceDueDate : Service due date.
	 * @param user 			: User information
	 * @exception RemoteException
	 * @exception ToskaException
	 */
	
	int deactivationRequestLevelChange(GSM products, int requestId, Date serviceDueDate, User user) throws
							RemoteException,
							ToskaException;
	/**
	 * Changes a request's status by its id alone, without a GSM argument. It reports the outcome
	 * as an OperationResult, not as the int returned by deactivationRequestLevelChange.
	 */
	public OperationResult deactivationRequestLevelChangeByRequestId(int requestId, int status,
			Date responseDate, User user, String dealer)throws RemoteException, ToskaException;

	
	/**
	 * Reads Deactivation Request information for GSM
	 * @param sourceNumber GSM number to query
	 * @param requestNumber request_id
	 * @param pType
	 * @param rType
	 * @return A vector containing HashMap objects. Return codes are also stored in this vector. 
	 * @exception RemoteException
	 * @exception ToskaException
	 */
	
	public Vector deactivationRequestRead
					(GSM sourceNumber, Integer requestNumber, Integer pType, Integer rType) 
					throws RemoteException,
					ToskaException;
	
	/**
	 * Bu method 9 nolu Cometi dondurur(Kurumsal).
	 * @param cometId 
	 * @return cometOffers
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Vector getGDROffersOfComet(Long cometId) throws ToskaException, RemoteException;
	
	/**
	 * Bu method Kurumsal Cometi bozmak icin geliyor.(10,11,12,13)
	 * @param cometId 
	 * @return cometOffers
	 * @exception ToskaException
	 * @exception RemoteException
	 */	
	public Vector getDummyGDROffersOfComet(Long cometId)throws ToskaException,RemoteException;
	
	/**
	 * Reads Deactivation Request's history information for GSM
	 * @param request Deactivation request_id.
	 * @param group Deactivation request group_id.
	 * @return Deactivation Request history.
	 * @exception RemoteException
	 */
	public HashMap deactivationRequestHistoryRead(Integer request,Integer group) throws RemoteException,
					ToskaException;
	
	
	/**
	 * Group form of newDeactivationRequest. A single call carries a whole
	 * ProductDeactivationGroup, and the caller supplies processType.
	 */
	public OperationResult deactivationRequestWithGroup(int processType,
			ProductDeactivationGroup productGroup, User user)
			throws RemoteException, ToskaException;
	
	
    /**
     * All three filters are boxed Integers, so any of them may be passed as null. Each is unboxed
     * only on the bean side.
     */
    public Vector deactivationRequestGroupRead(Integer groupRequest, Integer processType, Integer type) throws RemoteException, ToskaException;
    
	    
	/**
	 * Level change for a group request. Here the reason is a free String, unlike the Integer
	 * reason id that deactivationRequest takes.
	 */
	public OperationResult groupRequestLevelChange(int requestType, int requestId,
	        User user, String reason) throws RemoteException, ToskaException;
	
	/**
	 * Both filters are plain ints, so a caller cannot pass null to mean "any". Passing them in
	 * swapped order still compiles.
	 */
	public List getReActivationCampaigns(int productType, int campaignType) throws RemoteException,ToskaException;
	
	/**
	 * Updates one request. updateGroupDeactivationRequest below is the counterpart that takes a
	 * whole group.
	 */
	public OperationResult updateDeactivationRequest(ProductDeactivationRequest productDeactivationRequest, User user) throws RemoteException, ToskaException;

	/**
	 * BULK Alt bayi tarafindan yapilan islemler icin B nolu Group requesti
	 * Guncelleme yapar.
	 * 
	 * @param productDeactivationGroup
	 * @param user
	 * @return {@link OperationResult}
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public OperationResult updateGroupDeactivationRequest(
			ProductDeactivationGroup productDeactivationGroup, User user)
			throws RemoteException, ToskaException;
	
	 /**
	  * Has exactly the same parameters as newDeactivationRequest. Callers pick the behaviour by
	  * which method they call, not by a flag.
	  */
	 public OperationResult newDeactivationRequestWithPers
	    (int type, ProductDeactivationRequest deactReq, User user)
	    throws ToskaException, RemoteException;
	 /**
	  * Returns a boxed Integer. Auto-unboxing the result throws NullPointerException if it comes
	  * back null.
	  */
	 public Integer getRequestCount(String msisdn)throws RemoteException, ToskaException;
	/**
	 * Gsm no un ekipmobil olup olmadigini kontrol eden method
	 * @param msisdn
	 * @return
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public int isEkipMobil(String msisdn)throws RemoteException, ToskaException;
	
	/**
	 * <p>Aç?klama: ProductApplication numaras? olup olmad???na göre kontrol yap?yor.</p>
	 * @param msisdn
	 * @param productId
	 * @param applicationNumber
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public int isChurnCheckPersuaded(String msisdn, int productId, int applicationNumber)throws RemoteException, ToskaException;
	/**
	 * <p>Kayit varsa donen RequestId, yoksa -1 donuyor.</p>
	 * @param msisdn
	 * @param deactivationProductId
	 * @throws RemoteException
	 * @throws ToskaException
	 */
	public OperationResult isThereDeactivationRequest(String msisdn,int deactivationProductId) throws RemoteException,ToskaException;
	/**
	 * Overload without a deactivation product id. Unlike the two-argument form, nothing here
	 * narrows the check to one product.
	 */
	public OperationResult isThereDeactivationRequest(String msisdn) throws RemoteException,ToskaException;
	
	/**
	 * Takes no filter at all, unlike getMainDeactReasons and getDeactMainAndSubReasons.
	 */
	public List getReasons()throws RemoteException,ToskaException;
	/**
	 * <p>Açiklama: Kurum topluluklar?na ve Tanesi alt?nlara özel m?s?n yoksa o</p>
	 * @param groupName
	 * @param segment
	 * @param productName
	 * @return HashMap of reasons
	 * @exception RemoteException
	 * @exception ToskaException
	 */
	public HashMap getMainDeactReasons (String groupName, String segment, String productName) throws RemoteException,ToskaException;
	
	/**
	 * Order is field name, segment, then group, while getMainDeactReasons takes group first. Every
	 * parameter is a String, so swapping them compiles without any error.
	 */
	public List getDeactMainAndSubReasons(String fieldName, String segment, String group) throws RemoteException,ToskaException;
	
	/**
	 * Returns java.sql.Date, the class imported in this file, not java.util.Date. Callers mixing
	 * the two need an explicit conversion.
	 */
	public Date getRealNextBillingDate(int accountId) throws RemoteException,ToskaException;

	/**
	 * byApplication is a plain int selector, and the email content comes back as one String.
	 */
	public String getPrepaidEmailInfoContent(int byApplication) throws RemoteException,ToskaException;

}
