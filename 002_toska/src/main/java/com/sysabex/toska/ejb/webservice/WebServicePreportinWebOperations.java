/*
 * Remote EJB interface for address and reference-data lookups and for saving and searching
 * Preportin individual and corporate inputs. Every method returns PreportinWebOperationsResult and
 * declares only RemoteException. Business failures therefore reach callers either inside that
 * result or as a RemoteException, because container system exceptions are wrapped that way for
 * remote clients.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.mnp.PreportinCorporateInput;
import com.sysabex.toska.model.mnp.PreportinIndividualInput;
import com.sysabex.toska.model.mnp.PreportinWebOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePreportinWebOperations extends EJBObject {
	
	public PreportinWebOperationsResult getCityList() throws RemoteException;

	/**
	 * Address lookups chain by id. A city id yields districts. A district id yields quarters,
	 * villages, avenues or streets. Quarter and village ids narrow avenues and streets further.
	 */
	public PreportinWebOperationsResult getDistrictListOfCity(int cityId) throws RemoteException;

	public PreportinWebOperationsResult getQuarterListOfDistrict (int districtId) throws RemoteException;

	public PreportinWebOperationsResult getVillageListOfDistrict (int districtId) throws RemoteException;

	public PreportinWebOperationsResult getAvenueListOfDistrict (int districtId) throws RemoteException;

	public PreportinWebOperationsResult getStreetListOfDistrict (int districtId) throws RemoteException;

	public PreportinWebOperationsResult getStreetListOfVillage (int villageId) throws RemoteException;

	public PreportinWebOperationsResult getAvenueListOfQuarter (int quarterId) throws RemoteException;

	public PreportinWebOperationsResult getStreetListOfQuarter (int quarterId) throws RemoteException;

	public PreportinWebOperationsResult getAvenueListOfVillage (int villageId) throws RemoteException;

	/**
	 * These four calls take no argument and return whole lists, with nothing to filter by.
	 */
	public PreportinWebOperationsResult getContactPersonTitleList () throws RemoteException;

	public PreportinWebOperationsResult getCompanySectorList () throws RemoteException;

	public PreportinWebOperationsResult getAverageBillAmountList () throws RemoteException;

	public PreportinWebOperationsResult getAverageCountAmountList () throws RemoteException;

	public PreportinWebOperationsResult savePreportinIndividual (PreportinIndividualInput preportinIndividualInput) throws RemoteException;

	public PreportinWebOperationsResult savePreportinCorporate (PreportinCorporateInput preportinCorporateInput) throws RemoteException;

	/**
	 * Searches corporate records by tax number; it is the only lookup in this interface keyed by a
	 * long rather than an int.
	 */
	public PreportinWebOperationsResult searchPreportinCorporate (long taxNumber) throws RemoteException;

}
