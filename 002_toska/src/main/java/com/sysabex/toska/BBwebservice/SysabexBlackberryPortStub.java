package com.sysabex.toska.BBwebservice;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;

/**
 * Port stub of the BlackBerry provisioning web service. The service itself is outside this
 * program, so the stub does its work in memory: it keeps the active BlackBerry subscriptions it
 * is sent, one per msisdn and shared by every stub in the JVM, and answers from them.
 * Response codes: "0" done, "1" msisdn, imei, user or channel missing, "2" the msisdn already has
 * a subscription, "3" the msisdn has no subscription, "4" the imei is not the subscribed one.
 */
public class SysabexBlackberryPortStub extends Stub implements SysabexBlackberryPort
{
  static final String OK = "0";
  static final String MISSING_PARAMETER = "1";
  static final String ALREADY_SUBSCRIBED = "2";
  static final String NOT_SUBSCRIBED = "3";
  static final String IMEI_MISMATCH = "4";

  /** The imei of each active subscription, by msisdn. */
  private static final Map<String, String> subscriptions = new HashMap<String, String>();

  public SysabexBlackberryPortStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault
  {
	super.service = service == null ? new org.apache.axis.client.Service() : service;
	super.cachedEndpoint = endpointURL;
  }

  public String addBlackberrySubscription(String msisdn, String imei, String serviceSubscriptionType,
	  String equipmentType, String user, String channel, String applicationId, String offerId,
	  String channelObligationId, String additionalParam, String blackberryContractId, String icc, String imsi,
	  String pin, String customerName, String customerSurname, String email, String companyName, String address,
	  String city, String postalCode, String country, String contactNumber, String trial, String campaignCode,
	  String note) throws RemoteException
  {
	return add(msisdn, imei, user, channel);
  }

  public String addBlackberrySubscription2(String msisdn, String imei, String user, String channel,
	  String applicationId, String offerId, String channelObligationId) throws RemoteException
  {
	return add(msisdn, imei, user, channel);
  }

  public String addBlackberrySubscriptionTea(String msisdn, String imei, String user, String channel,
	  String applicationId, String offerId, String channelObligationId, String additionalParam,
	  String blackberryContractId, String serviceSubscriptionType) throws RemoteException
  {
	return add(msisdn, imei, user, channel);
  }

  public String removeBlackberrySubscription(String msisdn, String user, String channel, String imei,
	  String reason, String additionalParam) throws RemoteException
  {
	return remove(msisdn, user, channel, imei);
  }

  public String removeBlackberrySubscription2(String msisdn, String user, String channel, String imei,
	  String applicationId, String reason) throws RemoteException
  {
	return remove(msisdn, user, channel, imei);
  }

  private static String add(String msisdn, String imei, String user, String channel)
  {
	if (empty(msisdn) || empty(imei) || empty(user) || empty(channel))
	  return MISSING_PARAMETER;
	synchronized (subscriptions)
	{
	  if (subscriptions.containsKey(msisdn))
		return ALREADY_SUBSCRIBED;
	  subscriptions.put(msisdn, imei);
	  return OK;
	}
  }

  /** The imei may be left out; when given it must be the subscribed one. */
  private static String remove(String msisdn, String user, String channel, String imei)
  {
	if (empty(msisdn) || empty(user) || empty(channel))
	  return MISSING_PARAMETER;
	synchronized (subscriptions)
	{
	  String subscribedImei = (String) subscriptions.get(msisdn);
	  if (subscribedImei == null)
		return NOT_SUBSCRIBED;
	  if (!empty(imei) && !imei.equals(subscribedImei))
		return IMEI_MISMATCH;
	  subscriptions.remove(msisdn);
	  return OK;
	}
  }

  private static boolean empty(String s)
  {
	return s == null || s.trim().length() == 0;
  }
}
