package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Dealer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * Remote interface for SPCombo
 */
public interface SPCombo extends EJBObject {

		
	/**
	 * reads all tam codes in DB
	 * 
	 * @return tmcode list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	ArrayList getTamCodes(String status) throws ToskaException, RemoteException;

	/**
	 * reads all tam codes in DB
	 * 
	 * @return tmcode list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getTamCodes(String source, String type) throws ToskaException, RemoteException;


	/**
	 * reads all distributors or dealers in DB
	 * 
	 * @return dealer-distributor code list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getDealerCodes(String tamCode, String status) throws ToskaException, RemoteException;

	/**
	 * reads all subdealers in DB
	 * 
	 * @return dealer code list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getSubDealerCodes() throws ToskaException, RemoteException;

	public ArrayList getExtraCodes() throws ToskaException, RemoteException;

	/**
	 * reads all subdealers in DB
	 * 
	 * @return dealer code list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getSubDealerCodes(String dealerCode) throws ToskaException, RemoteException;

	/**
	 * reads all subdealers in DB
	 * 
	 * @return dealer code list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getSubDealerCodes(String tamCode, String dealerCode) throws ToskaException, RemoteException;

	/**
	 * reads all costCenters in DB
	 * 
	 * @return costCenter list
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public ArrayList getCostCenters() throws ToskaException, RemoteException;

	/**
	 * reads a costCenter by its code
	 * 
	 * @return costCenter
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Dealer getCostCenter(String centerCode) throws ToskaException, RemoteException;

	/**
	 * @param centerCode
	 * @return costCenter detail
	 * @exception RemoteException
	 */
	public Dealer getCostCenterDetail(String centerCode) throws ToskaException, RemoteException;

	/**
	 * @param changeType
	 * @return ArrayList code name list
	 */
	public ArrayList getReasons(String changeType) throws ToskaException, RemoteException;

	/**
	 * Unlike getReasons, this lookup is keyed by the isPost flag plus service and product codes
	 * rather than by a change type.
	 */
	public ArrayList getReasonsNewList(boolean isPost, String serviceCode, String productCode) throws ToskaException, RemoteException;

	public ArrayList getDataServices() throws ToskaException, RemoteException;

	public ArrayList getDataModes() throws ToskaException, RemoteException;

	public ArrayList getDeviceTypes() throws ToskaException, RemoteException;

	public ArrayList getDeviceTypes(String excludeNotSelectedType) throws ToskaException, RemoteException;

	public ArrayList getActivationReasons() throws ToskaException, RemoteException;

	public ArrayList getCampaigns() throws ToskaException, RemoteException;

	/**
	 * Returns a HashMap instead of a list; the implementation decides what the int argument means.
	 */
	public HashMap getCampaignsPrepaid(int i) throws ToskaException, RemoteException;

	public ArrayList getCampaigns(String campaign) throws ToskaException, RemoteException;

	public ArrayList getTariffModels() throws ToskaException, RemoteException;

	public ArrayList getTariffModelSubsType(int category) throws ToskaException, RemoteException;

	public ArrayList getTariffModels(String splitType) throws ToskaException, RemoteException;

	/**
	 * Interface methods are implicitly public, so the missing modifier here and below changes
	 * nothing.
	 */
	ArrayList getNewSubsRejectReasons() throws ToskaException, RemoteException;

	public ArrayList getApnList() throws ToskaException, RemoteException;

	public Dealer getTamByIp(String tamIp) throws ToskaException, RemoteException;

	public ArrayList getDocumentIdTypes() throws ToskaException, RemoteException;

	/**
	 * Returns a primitive int, so a description with no match cannot come back as null.
	 */
	int getTmCodeByDesc(String desc) throws ToskaException, RemoteException;

	/**
	 * A no-argument overload beside the status and source/type variants above. All three are
	 * separate remote methods, chosen by argument count.
	 */
	ArrayList getTamCodes() throws ToskaException, RemoteException;
	
}
