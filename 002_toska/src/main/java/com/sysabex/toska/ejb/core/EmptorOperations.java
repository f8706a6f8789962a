package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.RoamingOperator;
import com.sysabex.toska.model.core.Tam;
import com.sysabex.toska.model.core.TamCity;
import com.sysabex.toska.model.core.TamCounty;
import com.sysabex.toska.model.core.TamDistrict;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interface for EmptorOperations
 */
public interface EmptorOperations extends EJBObject {

	/**
     * Gives a list of city names
	 * 
	 * @return	TamCity[] : Values of city code, name and countyCount of which
     *					are fetched from city table
     */
	public TamCity[] getCities() throws ToskaException, RemoteException;

    /**
     * Parametre olarak alinan cityCode degerini tasiyan sehirin 
     * bilgilerini bulur ve bu sehrin ilçeleri hakkindaki bilgileri doner
     */
	public TamCounty[] getCountiesByCity(String cityCode) throws ToskaException, RemoteException;

    /**
     * Parametre olarak alinan countyCode degerini tasiyan ilçenin 
     * bilgilerini bulur ve bu ilçenin semtleri hakkindaki bilgileri doner
     */
	public TamDistrict[] getDistrictsByCounty(String countyCode) throws ToskaException, RemoteException;

    /**
     * Sysabex Bayilerini Listeler
     */
	public Tam[] getTams(String cityCode, String countyCode) throws ToskaException, RemoteException;

    /**
     * SADECE Sysabex Bayilerini Listeler.
     */
	public Tam[] getOnlyTams(String cityCode, String countyCode) throws ToskaException, RemoteException;

    /**
     * SADECE Sysabex Extra Noktalarını Listeler
     */
	public Tam[] getOnlyExtras(String cityCode, String countyCode) throws ToskaException, RemoteException;

    /**
     * Sysabex Extra ve Sysabex Dijitalbank lari listeleyen method
     */
	public Tam[] getTurkcelStores(String cityCode, String countyCode) throws ToskaException, RemoteException;

    /**
     * Parametre olarak alinan merchantCode, comLng, comLat
     * degerlerine gore Hizli Oode Merkezleri'ni listeler
     */
	public Tam[] getKhms(String merchantCode, String comLng, String comLat) throws ToskaException, RemoteException;

	/**
	 * The roaming operator queries below key on a country String; only
	 * getGPRSOperatorInfoForCountry and getOperatorInfoForCountry also take a language.
	 */
	public RoamingOperator[] getUSSDOperators(String country) throws ToskaException, RemoteException;

	public RoamingOperator[] getCAMELOperators(String country) throws ToskaException, RemoteException;

	public RoamingOperator[] getOperatorShortCodes(String country) throws ToskaException, RemoteException;

	public RoamingOperator[] getGPRSOperatorsForTouristInfo(String country) throws ToskaException, RemoteException;

	/**
	 * The two TIO country lists take no arguments and return plain Strings, unlike the operator
	 * queries that return RoamingOperator arrays.
	 */
	public String[] getGPRSCountriesForTIO() throws ToskaException, RemoteException;

	public String[] getGSMCountriesForTIO() throws ToskaException, RemoteException;

	/**
	 * Continents and the countries under them come back as String arrays, each chosen by the
	 * language argument.
	 */
	public String[] getContinents(String language) throws ToskaException, RemoteException;

	public String[] getCountriesForContinent(String continent, String language) throws ToskaException, RemoteException;

	/**
	 * Takes the same arguments as getCountriesForContinent but is kept as a separate GPRS country
	 * query.
	 */
	public String[] getCountriesForGPRS(String continent, String language) throws ToskaException, RemoteException;

	public RoamingOperator[] getGPRSOperatorInfoForCountry(String country, String language) throws ToskaException, RemoteException;

	public RoamingOperator[] getGSMOperatorsForTouristInfo(String country) throws ToskaException, RemoteException;

	public RoamingOperator[] getOperatorInfoForCountry(String country, String language) throws ToskaException, RemoteException;

	/**
	 * Looks up a single operator by operatorCode rather than by country and returns one
	 * RoamingOperator, not an array.
	 */
	public RoamingOperator getOperatorDetailInfo(String operatorCode) throws ToskaException, RemoteException;

}
