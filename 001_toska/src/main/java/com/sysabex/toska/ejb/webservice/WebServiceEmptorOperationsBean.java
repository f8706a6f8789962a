/*
 * Every public method builds a fresh EmptorOperationsResult through emptor(), which looks up
 * EmptorOperations and hands the result and the bean to a Read lambda that fills one field. The
 * inherited result() wrapper handles failures. The ByCity variants call their CityAndCounty
 * counterparts with a null county. getKhmList is the only method that filters on this side, and
 * getOperatorDetailInfo the only one that sets its own result code.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.EmptorOperations;
import com.sysabex.toska.ejb.core.EmptorOperationsHome;
import com.sysabex.toska.model.core.EmptorOperationsResult;
import com.sysabex.toska.model.core.Tam;

import java.util.ArrayList;
import java.util.List;

/**
 * Sales points, their places and the roaming partners for the web site, from EmptorOperations,
 * each answer in its list of EmptorOperationsResult.
 */
public class WebServiceEmptorOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceEmptorOperationsBean created");
	}

	public EmptorOperationsResult getCityList() {
		return emptor("getCityList", (r, e) -> r.setCityList(e.getCities()));
	}

	/** The communication centres (TAM) of the city. */
	public EmptorOperationsResult getTimListByCity(String city) {
		// The null county is handed on to getOnlyTams unchanged; the city-only and city-and-county
		// calls share one path.
		return getTimListByCityAndCounty(city, null);
	}

	public EmptorOperationsResult getTimListByCityAndCounty(String city, String county) {
		// Each lambda fills only the list its method answers; the other fields of the new result
		// stay unset.
		return emptor("getTimListByCityAndCounty", (r, e) -> r.setTamList(e.getOnlyTams(city, county)));
	}

	public EmptorOperationsResult getCountyListByCity(String city) {
		return emptor("getCountyListByCity", (r, e) -> r.setCountyList(e.getCountiesByCity(city)));
	}

	public EmptorOperationsResult getDistrictsByCounty(String county) {
		return emptor("getDistrictsByCounty", (r, e) -> r.setDistrictList(e.getDistrictsByCounty(county)));
	}

	public EmptorOperationsResult getExtraListByCity(String city) {
		return getExtraListByCityAndCounty(city, null);
	}

	public EmptorOperationsResult getExtraListByCityAndCounty(String city, String county) {
		return emptor("getExtraListByCityAndCounty", (r, e) -> r.setExtraList(e.getOnlyExtras(city, county)));
	}

	public EmptorOperationsResult getSysabexStoreListByCity(String city) {
		return getSysabexStoreListByCityAndCounty(city, null);
	}

	public EmptorOperationsResult getSysabexStoreListByCityAndCounty(String city, String county) {
		return emptor("getSysabexStoreListByCityAndCounty", (r, e) -> r.setSysabexStoreList(e.getTurkcelStores(city, county)));
	}

	/**
	 * The fast payment centres of the city and county (any, when not given). Their district is not
	 * in the Tam model, so the district narrows nothing beyond the county.
	 */
	public EmptorOperationsResult getKhmList(String city, String county, String district) {
		// All centres are fetched with three nulls and filtered here. A null city or county
		// matches any value, and the others must equal the codes exactly, so city "A" with county
		// null keeps every centre whose city code is "A".
		return emptor("getKhmList", (r, e) -> {
			List found = new ArrayList();
			for (Tam khm : e.getKhms(null, null, null))
				if ((city == null || city.equals(khm.getCityCode())) && (county == null || county.equals(khm.getCountyCode())))
					found.add(khm);
			// The district appears only in this log line; it takes no part in the filter.
			log.debug("getKhmList " + city + "/" + county + "/" + district + ": " + found.size());
			// The matches are copied into a typed Tam array, in the order the core bean gave them.
			r.setKhmList((Tam[]) found.toArray(new Tam[found.size()]));
		});
	}

	public EmptorOperationsResult getContinentList(String language) {
		return emptor("getContinentList", (r, e) -> r.setContinentList(e.getContinents(language)));
	}

	public EmptorOperationsResult getCountryListForContinent(String continentName, String language) {
		return emptor("getCountryListForContinent", (r, e) -> r.setCountryList(e.getCountriesForContinent(continentName, language)));
	}

	public EmptorOperationsResult getGPRSOperatorListForCountry(String countryName, String language) {
		return emptor("getGPRSOperatorListForCountry",
				(r, e) -> r.setRoamingOperatorList(e.getGPRSOperatorInfoForCountry(countryName, language)));
	}

	public EmptorOperationsResult getOperatorListForCountry(String countryName, String language) {
		return emptor("getOperatorListForCountry", (r, e) -> r.setRoamingOperatorList(e.getOperatorInfoForCountry(countryName, language)));
	}

	/** The operator by its code; result code 1 when there is none. */
	public EmptorOperationsResult getOperatorDetailInfo(String operatorName) {
		// Code 1 is set only after the lookup has stored a null, and it replaces the description
		// the wrapper would otherwise carry.
		return emptor("getOperatorDetailInfo", (r, e) -> {
			r.setRoamingOperatorDetailInfo(e.getOperatorDetailInfo(operatorName));
			if (r.getRoamingOperatorDetailInfo() == null) {
				r.setResultCode(1);
				r.setResultDescription("No operator " + operatorName);
			}
		});
	}

	/**
	 * Read lets each method fill its own field, and it throws Exception so that core errors reach
	 * the result() wrapper.
	 */
	private interface Read {
		void read(EmptorOperationsResult result, EmptorOperations emptor) throws Exception;
	}

	private EmptorOperationsResult emptor(String method, Read read) {
		// The lookup happens inside the lambda, so a failed core() call is handled by result()
		// just like a failed query.
		return result(method, new EmptorOperationsResult(), r -> read.read(r, (EmptorOperations) core(EmptorOperationsHome.JNDI_NAME)));
	}
}
