/*
 * Remote client view of a bean with four operations: a call-list insert, a campaign request, an
 * asset status response and a disconnection request. Each operation takes one model or generated
 * request object and returns its matching output type. Because the interface extends EJBObject,
 * every method declares RemoteException for transport failures.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpd;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpdOut;
import com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlResult;

import java.rmi.RemoteException;

import tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn.TCWFCampaignIn_RunProcess_Input;
import tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn.TCWFCampaignIn_RunProcess_Output;
import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Input;
import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Output;

public interface WebServiceSiebelCLInsertOnline extends
		javax.ejb.EJBObject {
	public TypeCallListOnlineWsdlResult insertCallList(
			com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlPrm callList)
			throws java.rmi.RemoteException;
	
	/**
	 * Besides RemoteException, callers must also handle the checked ToskaWsException.
	 */
	public TCWFCampaignIn_RunProcess_Output campaignIn(TCWFCampaignIn_RunProcess_Input input) throws ToskaWsException, RemoteException;

	
	/**
	 * Only RemoteException is declared, so any other failure reaches the caller either as an
	 * unchecked exception or through the returned object.
	 */
	public TypeCLAssetStatusUpdOut loadAssetResponse(TypeCLAssetStatusUpd asset999AssetOut)
			throws java.rmi.RemoteException;
	
	
	/**
	 * Declaring Exception means any checked exception may surface, so callers must catch or
	 * rethrow Exception itself.
	 */
	public TCWFDisconnectionIn_RunProcess_Output callTCWFDisconnectionWS(
			TCWFDisconnectionIn_RunProcess_Input dtl) throws Exception,
			java.rmi.RemoteException;

	
	
}
