/*
 * Remote interface for reading campaign history, load plans and accumulator details by msisdn, and
 * for maintaining campaign main and detail descriptions. Each call goes through RMI, so arguments
 * and results are serialized copies.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.CampaignExplanation;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: CampaignStatements
 */
public interface CampaignStatements extends EJBObject {

  /**
   * Differs from getHistory only in the extra UcapiHeaderToska argument. It is a separately named
   * method, not an overload.
   */
  public List getHistoryWithUcapi(String msisdn, UcapiHeaderToska ucapiHeader) throws
      ToskaException,
      RemoteException;

  public List getHistory(String msisdn) throws ToskaException, RemoteException;

  public List getLoadPlan(String msisdn) throws ToskaException, RemoteException;

  public List getAccumulatorDetails(String msisdn) throws ToskaException,
      RemoteException;

  public List getAllCampaignDescriptions() throws ToskaException,
      RemoteException;

  /**
   * Remote calls pass the argument by value, so any change the bean makes reaches the caller only
   * through the returned CampaignExplanation. The same holds for the three methods below.
   */
  public CampaignExplanation insertCampaignMainDescription(CampaignExplanation newMainDesc) throws
      ToskaException, RemoteException;

  public CampaignExplanation insertCampaignDetailDescription(CampaignExplanation newDetailDesc) throws
      ToskaException, RemoteException;

  public CampaignExplanation updateCampaignMainDescription(CampaignExplanation updMainDesc) throws
      ToskaException, RemoteException;

  public CampaignExplanation updateCampaignDetailDescription(CampaignExplanation updDetailDesc) throws
      ToskaException, RemoteException;

  public List getUserCampaignList(String userRoleId) throws ToskaException,
      RemoteException;
}
