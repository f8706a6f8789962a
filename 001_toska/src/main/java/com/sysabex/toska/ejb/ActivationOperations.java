/*
 * Remote component interface for the activation session bean: clients call these methods through a
 * container stub, and every method declares ToskaException for business failures and
 * RemoteException for transport failures. Arguments and results cross the remote boundary by
 * value, so changes a caller makes to a passed request or user object after the call are not seen
 * by the bean. Collection results use raw List, Vector and HashMap types, so callers must cast
 * their elements.
 */
package com.sysabex.toska.ejb;

public interface ActivationOperations extends javax.ejb.EJBObject {
	/**
	 * reasonType is a plain int, so a caller cannot pass null to mean "all types".
	 */
	public java.util.List getRejectReasons(int reasonType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult updateChurnF2FStatus(com.sysabex.toska.model.ProductDeactivationRequest request) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Combines a GSM number and a numeric customer id with offer and operation type selectors;
	 * checkFlag is a boolean switch passed through unchanged.
	 */
	public com.sysabex.toska.model.ChurnFlag getChurnFlagInfo(String gsmNo, long customerId, int offerType, int operationType, boolean checkFlag) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.List getPersuasionOffers(String gsmNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public void insertDeactivationExternalInfo(com.sysabex.toska.model.ProductDeactivationRequest request, com.sysabex.toska.model.comet.CometOffer offer) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.subscription.Request readActivationInfo(String gsmNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Returns an OperationResult object rather than throwing for every outcome, so callers must
	 * inspect the result as well as catch ToskaException.
	 */
	public com.sysabex.toska.model.util.OperationResult newDeactivationRequest(int operationType, com.sysabex.toska.model.ProductDeactivationRequest request, com.sysabex.toska.model.User user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Returns an int instead of an OperationResult, unlike the request-based variant above.
	 * reasonId is an Integer, so a caller may pass null.
	 */
	public int deactivationRequest(int operationType, java.sql.Date requestDate, com.sysabex.toska.model.GSM gsm, com.sysabex.toska.model.StreetAddress address, com.sysabex.toska.model.Phone phone, com.sysabex.toska.model.Phone otherPhone, com.sysabex.toska.model.Email email, com.sysabex.toska.model.User user, java.lang.Integer reasonId, String description) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public int deactivationRequestLevelChange(com.sysabex.toska.model.GSM gsm, int level, java.sql.Date changeDate, com.sysabex.toska.model.User user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult deactivationRequestLevelChangeByRequestId(int requestId, int level, java.sql.Date changeDate, com.sysabex.toska.model.User user, String description) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Filters are boxed Integer values, so a caller can pass null for any of them, unlike the int
	 * parameters elsewhere in this interface.
	 */
	public java.util.Vector deactivationRequestRead(com.sysabex.toska.model.GSM gsm, Integer requestId, Integer level, Integer operationType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.Vector getGDROffersOfComet(Long offerId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.Vector getDummyGDROffersOfComet(Long offerId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Returns a raw HashMap keyed by unstated types; both identifiers are Integer and may be null.
	 */
	public java.util.HashMap deactivationRequestHistoryRead(Integer requestId, Integer groupId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult deactivationRequestWithGroup(int operationType, com.sysabex.toska.model.ProductDeactivationGroup group, com.sysabex.toska.model.User user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.Vector deactivationRequestGroupRead(Integer groupId, Integer level, Integer operationType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult groupRequestLevelChange(int groupId, int level, com.sysabex.toska.model.User user, String description) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.List getReActivationCampaigns(int offerType, int operationType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult updateDeactivationRequest(com.sysabex.toska.model.ProductDeactivationRequest request, com.sysabex.toska.model.User user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult updateGroupDeactivationRequest(com.sysabex.toska.model.ProductDeactivationGroup group, com.sysabex.toska.model.User user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult newDeactivationRequestWithPers(int operationType, com.sysabex.toska.model.ProductDeactivationRequest request, com.sysabex.toska.model.User user) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Returns a boxed Integer, which, unlike the int results of isEkipMobil, can be null.
	 */
	public Integer getRequestCount(String gsmNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public int isEkipMobil(String gsmNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Overloaded with the one-argument form below, which omits the operation type; remote
	 * overloads are resolved by their parameter lists.
	 */
	public com.sysabex.toska.model.util.OperationResult isThereDeactivationRequest(String gsmNo, int operationType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public com.sysabex.toska.model.util.OperationResult isThereDeactivationRequest(String gsmNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.List getReasons() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Takes three string selectors and returns a raw HashMap, while the next method takes the same
	 * three strings and returns a List.
	 */
	public java.util.HashMap getMainDeactReasons(String first, String second, String third) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public java.util.List getDeactMainAndSubReasons(String first, String second, String third) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	public int isChurnCheckPersuaded(String gsmNo, int offerType, int operationType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
	/**
	 * Returns java.sql.Date, which carries no time of day, computed from an int billing cycle.
	 */
	public java.sql.Date getRealNextBillingDate(int billCycle) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
}
