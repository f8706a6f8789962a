/*
 * Declares the remote operations of the BlackBerry provisioning service: three forms of adding a
 * subscription and two of removing one. Every argument is a String and every operation may throw
 * RemoteException, as an RMI Remote interface requires. SysabexBlackberryPortStub implements these
 * operations in memory.
 */
package com.sysabex.toska.BBwebservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Port of the BlackBerry provisioning web service. Every operation answers with the service's
 * response code.
 */
public interface SysabexBlackberryPort extends Remote
{
  /**
   * The fullest add form, which also carries contract, device, customer and contact fields. The
   * stub uses only msisdn, imei, user and channel.
   */
  public String addBlackberrySubscription(String msisdn, String imei, String serviceSubscriptionType,
	  String equipmentType, String user, String channel, String applicationId, String offerId,
	  String channelObligationId, String additionalParam, String blackberryContractId, String icc, String imsi,
	  String pin, String customerName, String customerSurname, String email, String companyName, String address,
	  String city, String postalCode, String country, String contactNumber, String trial, String campaignCode,
	  String note) throws RemoteException;

  /**
   * The shortest add form, with no contract, subscription type or customer fields.
   */
  public String addBlackberrySubscription2(String msisdn, String imei, String user, String channel,
	  String applicationId, String offerId, String channelObligationId) throws RemoteException;

  /**
   * An add form that also takes the contract id and the subscription type, which comes last here
   * but third in the full form.
   */
  public String addBlackberrySubscriptionTea(String msisdn, String imei, String user, String channel,
	  String applicationId, String offerId, String channelObligationId, String additionalParam,
	  String blackberryContractId, String serviceSubscriptionType) throws RemoteException;

  /**
   * In both remove forms the imei follows user and channel, unlike in the add forms where it
   * follows the msisdn. The stub accepts an empty imei here.
   */
  public String removeBlackberrySubscription(String msisdn, String user, String channel, String imei,
	  String reason, String additionalParam) throws RemoteException;

  /**
   * Takes an applicationId where the first remove form takes additionalParam, and the reason comes
   * last.
   */
  public String removeBlackberrySubscription2(String msisdn, String user, String channel, String imei,
	  String applicationId, String reason) throws RemoteException;
}
