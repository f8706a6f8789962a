package com.sysabex.toska.BBwebservice;

import javax.xml.rpc.ServiceException;

import junit.framework.AssertionFailedError;

/**
 * Every method builds a new locator and port stub per call, so the endpoint URL is looked up again
 * each time and nothing is cached between calls.
 */
public class BBWebOperations
{
  
  /**
   * Bb aboned silimi yapar. 
   *
   * @param msisdn msisdn
   * @param user user
   * @param channel channel
   * @param imei imei
   * @param reason removeReason
   * @param additionalParam ek parametre
   * @return servis cevap kodu
   * @exception Exception
   */
  public String removeBBSubscription(String msisdn, String user, String channel, String imei, String reason, String additionalParam) throws Exception
  {
	SysabexBlackberryPortStub binding = null;
	String value = null;
	try
	{
	  // getSysabexBlackberryPort() returns null when the stub cannot be created, and the call
	  // below then throws NullPointerException.
	  binding = (SysabexBlackberryPortStub) new SysabexBlackberryLocator()
		  .getSysabexBlackberryPort();
	  // The service's response code is returned unchanged; remote errors other than
	  // ServiceException pass straight out through "throws Exception".
	  value = binding.removeBlackberrySubscription(msisdn,user,channel,imei,reason,additionalParam);
	}
	catch (ServiceException jre)
	{
	  // The linked cause is printed first because only the ServiceException's own text goes into
	  // the message. AssertionFailedError is an Error, so a caller catching Exception does not
	  // catch it.
	  if (jre.getLinkedCause() != null)
		jre.getLinkedCause().printStackTrace();
	  throw new AssertionFailedError(
		  "JAX-RPC ServiceException caught: " + jre);
	}
	return value;
  }
  
  /**
	   * Bb aboneligi siler.
	*@param msisdn
	*@param user
	*@param channel
	*@param imei
	*@param applicationId
	*@param reason
	*@return    servis cevap kodu  
	*@throws Exception
	*
	*/
   	public String removeBBSubscription2(String msisdn, String user, String channel, String imei, String applicationId, String reason) throws Exception
   {
	 SysabexBlackberryPortStub binding = null;
	 String value = null;
	 try
	 {
	   binding = (SysabexBlackberryPortStub) new SysabexBlackberryLocator()
		   .getSysabexBlackberryPort();
	   // The remote operation takes applicationId in the fifth slot and reason in the sixth,
	   // unlike removeBlackberrySubscription, which takes reason fifth.
	   value = binding.removeBlackberrySubscription2(msisdn,user,channel,imei,applicationId,reason);
	 }
	 catch (ServiceException jre)
	 {
	   if (jre.getLinkedCause() != null)
		 jre.getLinkedCause().printStackTrace();
	   throw new AssertionFailedError(
		   "JAX-RPC ServiceException caught: " + jre);
	 }
	 return value;
   }
   
   /**
  	 * Bb Aboneligi acar
   	 * @param msisdn musterinin numarasi
    * @param imei aboneye ait imei
    * @param serviceSubscriptionType = abonelik tipi
    * @param equipmentType = cihaz tipi
    * @param user = kullanici adi
    * @param channel = kanal adi
    * @return servis cevap kodu
    * @throws Exception
  	 */
    public String addBBSubscription(String msisdn, String imei, String serviceSubscriptionType, String equipmentType, String user, String channel) throws Exception
	{
	  SysabexBlackberryPortStub binding = null;
	  String value = null;
	  try
	  {
		binding = (SysabexBlackberryPortStub) new SysabexBlackberryLocator().getSysabexBlackberryPort();
		// Only the first six arguments come from the caller. All other optional fields are sent as
		// null, except the fixed "NO" at position 24 of 26.
		value = binding.addBlackberrySubscription(msisdn,imei,serviceSubscriptionType,equipmentType,user,channel,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,"NO",null,null);
	  }
	catch (ServiceException jre)
	  {
		if (jre.getLinkedCause() != null)
		  jre.getLinkedCause().printStackTrace();
		throw new AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
	  }
	  return value; 
	}
    
	/**
	 * Bb aboneligi baslatan servistir
	 * 
	 * 
	 * @param msisdn = musterinin numarasi
	 * @param imei = aboneye ait imei
	 * @param user = kullanici adi
	 * @param channel = kanal ismi
	 * @param applicationId = uygulama ID
	 * @param offerId = musteriye verilen bundle ID
	 * @param channelObligationId = channel obligation ID bilgisidir
	 * @return    servis cevap kodu    
     * @throws Exception
	 */
	public String addBBSubscription2(String msisdn, String imei, String user,
			  String channel, String applicationId, String offerId, String channelObligationId) throws Exception
  {
	SysabexBlackberryPortStub binding = null;
	String value = null;
	try
	{
	  binding = (SysabexBlackberryPortStub) new SysabexBlackberryLocator()
		  .getSysabexBlackberryPort();
	  // Arguments are passed through in the same order as this method's parameters.
	  value = binding.addBlackberrySubscription2(msisdn,imei,user,channel,applicationId,offerId,channelObligationId);
	}
	catch (ServiceException jre)
	{
	  if (jre.getLinkedCause() != null)
		jre.getLinkedCause().printStackTrace();
	  throw new AssertionFailedError(
		  "JAX-RPC ServiceException caught: " + jre);
	  }
	  return value;
	}
	
  	/**
  	 * Bb aboneligi baslatir
  	 * 
  	 * @param msisdn = musterinin numarasi
  	 * @param imei = aboneye ait imei
  	 * @param user = kullanici adi
  	 * @param channel = kanal ismi
  	 * @param applicationId = uygulama ID
  	 * @param offerId = musteriye verilen bundle ID
  	 * @param channelObligationId = channel obligation ID bilgisidir
  	 * @param additionalParam = ek parametre
  	 * @param blackberryContractId = Blackberry kontrat ID
  	 * @return   servis cevap kodu  
  	 * @throws Exception
  	 * 
  	 */
  		public String addBBSubscriptionTea(String msisdn, String imei, String user, String channel,
      		  String applicationId, String offerId, String channelObligationId, String additionalParam, String  blackberryContractId) throws Exception
    {
  	SysabexBlackberryPortStub binding = null;
  	String value = null;
  	try
  	{
  	  binding = (SysabexBlackberryPortStub) new SysabexBlackberryLocator()
  		  .getSysabexBlackberryPort();
  	  // The tenth and last argument of the remote call is always null here.
  	  value = binding.addBlackberrySubscriptionTea(msisdn,imei,user,channel,applicationId,offerId,channelObligationId,additionalParam,blackberryContractId,null);
  	}
  	catch (ServiceException jre)
  	{
  	  if (jre.getLinkedCause() != null)
  		jre.getLinkedCause().printStackTrace();
  	  throw new AssertionFailedError(
  		  "JAX-RPC ServiceException caught: " + jre);
  	  }
  	  return value;
  	}
}
