/*
 * Declares the remote interface for campaign maintenance, obtained from
 * CampaignOperationsHome.create(). Reads take model objects as filters and return raw Vectors.
 * Campaigns, targets, options and channels each have insert and delete methods, and campaigns and
 * options also have update. Every write is void, so failures reach the caller only as
 * ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.CampaignOption;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;

import java.util.Vector;

import javax.ejb.EJBObject;

public interface CampaignOperations extends EJBObject {

	public Vector readCampaigns(Campaign in_Campaign, Status in_Status) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Takes the campaign, an option and a status together as filters.
	 */
	public Vector readCampaignOptions(Campaign in_Campaign, CampaignOption in_CampaignOption, Status in_Status)
		throws ToskaException, java.rmi.RemoteException;

	public Vector readCampaignTargets(Campaign in_Campaign) throws ToskaException, java.rmi.RemoteException;

	public Vector readCampaignChannels(Campaign in_Campaign, Channel in_Channel)
		throws ToskaException, java.rmi.RemoteException;

	public void insertCampaign(Campaign campaign) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Targets and channels are added and removed together with their parent Campaign, whereas
	 * options are passed on their own.
	 */
	public void insertCampaignTarget(Campaign in_Campaign, TargetSubscription target)
		throws ToskaException, java.rmi.RemoteException;

	public void insertCampaignOption(CampaignOption in_Option) throws ToskaException, java.rmi.RemoteException;

	public void insertCampaignChannel(Campaign in_Campaign, Channel in_Channel)
		throws ToskaException, java.rmi.RemoteException;

	public void deleteCampaign(Campaign campaign) throws ToskaException, java.rmi.RemoteException;

	public void deleteCampaignTarget(Campaign in_Campaign, TargetSubscription in_Target)
		throws ToskaException, java.rmi.RemoteException;

	public void deleteCampaignOption(CampaignOption in_Option) throws ToskaException, java.rmi.RemoteException;

	public void deleteCampaignChannel(Campaign in_Campaign, Channel in_Channel)
		throws ToskaException, java.rmi.RemoteException;

	public void updateCampaign(Campaign in_Campaign) throws ToskaException, java.rmi.RemoteException;

	public void updateCampaignOption(CampaignOption in_Option) throws ToskaException, java.rmi.RemoteException;
}
