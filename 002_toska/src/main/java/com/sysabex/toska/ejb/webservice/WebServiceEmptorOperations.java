/*
 * Remote interface for location and operator listings. One group narrows by city, then county,
 * then district, ending in getKhmList with all three. Another walks from continent to country to
 * operator, with language passed to every step except the operator detail call. Each method
 * returns an EmptorOperationsResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.EmptorOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceEmptorOperations extends EJBObject {

	public EmptorOperationsResult getCityList() throws ToskaWsException,
			RemoteException;

	/**
	 * City-only form; getTimListByCityAndCounty narrows by county as well, and the Extra and
	 * SysabexStore lists have the same pair of forms.
	 */
	public EmptorOperationsResult getTimListByCity(String city)
			throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getTimListByCityAndCounty(String city,
			String county) throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getCountyListByCity(String city)
			throws ToskaWsException, RemoteException;

	/**
	 * Its single String parameter is named district and is passed through as given.
	 */
	public EmptorOperationsResult getDistrictsByCounty(String district)
			throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getExtraListByCity(String city)
			throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getExtraListByCityAndCounty(String city,
			String county) throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getSysabexStoreListByCity(String city)
			throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getSysabexStoreListByCityAndCounty(
			String city, String county) throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getKhmList(String city, String county,
			String district) throws ToskaWsException, RemoteException;

	/**
	 * The language argument is repeated on each continent, country and operator list call, so one
	 * value must be passed along the chain.
	 */
	public EmptorOperationsResult getContinentList(
			String language)
					throws ToskaWsException, RemoteException;


	public EmptorOperationsResult getCountryListForContinent(
			String continentName, 
			String language)
					throws ToskaWsException, RemoteException;


	public EmptorOperationsResult getGPRSOperatorListForCountry(
			String countryName,
			String language)
					throws ToskaWsException, RemoteException;

	public EmptorOperationsResult getOperatorListForCountry(
			String countryName,
			String language)
					throws ToskaWsException, RemoteException;

	/**
	 * Keyed only by operatorName, with no language argument.
	 */
	public EmptorOperationsResult getOperatorDetailInfo(
			String operatorName)
					throws ToskaWsException, RemoteException;

}
