/*
 * Remote interface for reference lists, campaign listing and cancellation, report queries,
 * campaign reservation and a reservable-number lookup. Most calls carry a userId and password pair
 * as plain String arguments, and results come back as raw lists or Strings over RMI.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface CsDaAcc extends EJBObject {
  public List getReferenceList(String msisdn) throws ToskaException,
      RemoteException;

  public List getCampaignListToCancel(String userId, String password,
                                      String referenceId) throws
      ToskaException, RemoteException;

  /**
   * The reportType is a plain int whose accepted values the signature does not restrict.
   */
  public List queryReport(String userId, String password, String reportToken, int reportType) throws
      ToskaException, RemoteException;

  public List getActiveCampaignsList() throws ToskaException, RemoteException;

  /**
   * Takes fifteen positional parameters, most of them Strings, so the order at the call site
   * matters. Note that endDate is an int while startDate is a String.
   */
  public String reserveCampaign(String userId, String password, String msisdn,
                                String reportName, String description,
                                String reportAddressee, String amountToHold,
                                String reportDestination,
                                String lowerLimitReservableUnit,
                                int minUsageControl, int maxUsage,
                                int maxDisconnection, int endDate,
                                String startDate, String referenceId) throws
      ToskaException, RemoteException;

  /**
   * Unlike the other calls here, it takes no userId and password, only an int campaign id and a
   * String number.
   */
  public String cancelCampaign(int campaignId, String number) throws
      ToskaException, RemoteException;

  public int getReservableNumber(String userId, String password) throws
      ToskaException, RemoteException;
}
