/*
 * Carries the outputs of a lookup operation alongside whatever status OperationResult supplies:
 * arrays of city, county and district records, several Tam lists, roaming operator data, and
 * continent and country names. A caller fills only the fields relevant to its query, and the rest
 * stay null, so readers must check for null rather than expect an empty array. Each setter keeps
 * the caller's array reference as given, so later changes to that array show through the getter.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class EmptorOperationsResult extends OperationResult implements Serializable{

	private static final long serialVersionUID = 4613917665261709908L;
	/*
	 * ******************************************************
	 * Result Parameters:
	 * ******************************************************
	 */	
	private TamCity[] cityList;
	private TamCounty[] countyList;
	private TamDistrict[] districtList;
	/**
	 * tamList, extraList, sysabexStoreList and khmList share the Tam element type, so which list a
	 * record lands in depends only on which setter the caller uses.
	 */
	private Tam[] tamList;
	private Tam[] extraList;
	private Tam[] sysabexStoreList;
	private Tam[] khmList;
	private RoamingOperator[] roamingOperatorList;
	/**
	 * A single record kept apart from roamingOperatorList; setting one leaves the other unchanged.
	 */
	private RoamingOperator roamingOperatorDetailInfo;
	private String[] continentList;
	private String[] countryList;
	
	public TamCity[] getCityList() {
		return cityList;
	}
	public void setCityList(TamCity[] cityList) {
		this.cityList = cityList;
	}
	public String[] getContinentList() {
		return continentList;
	}
	public void setContinentList(String[] continentList) {
		this.continentList = continentList;
	}
	public String[] getCountryList() {
		return countryList;
	}
	public void setCountryList(String[] countryList) {
		this.countryList = countryList;
	}
	public TamCounty[] getCountyList() {
		return countyList;
	}
	public void setCountyList(TamCounty[] countyList) {
		this.countyList = countyList;
	}
	public TamDistrict[] getDistrictList() {
		return districtList;
	}
	public void setDistrictList(TamDistrict[] districtList) {
		this.districtList = districtList;
	}
	public RoamingOperator getRoamingOperatorDetailInfo() {
		return roamingOperatorDetailInfo;
	}
	public void setRoamingOperatorDetailInfo(
			RoamingOperator roamingOperatorDetailInfo) {
		this.roamingOperatorDetailInfo = roamingOperatorDetailInfo;
	}
	public RoamingOperator[] getRoamingOperatorList() {
		return roamingOperatorList;
	}
	public void setRoamingOperatorList(RoamingOperator[] roamingOperatorList) {
		this.roamingOperatorList = roamingOperatorList;
	}
	public Tam[] getTamList() {
		return tamList;
	}
	public void setTamList(Tam[] tamList) {
		this.tamList = tamList;
	}
	public Tam[] getExtraList() {
		return extraList;
	}
	public void setExtraList(Tam[] extraList) {
		this.extraList = extraList;
	}
	public Tam[] getSysabexStoreList() {
		return sysabexStoreList;
	}
	public void setSysabexStoreList(Tam[] sysabexStoreList) {
		this.sysabexStoreList = sysabexStoreList;
	}
	public Tam[] getKhmList() {
		return khmList;
	}
	public void setKhmList(Tam[] khmList) {
		this.khmList = khmList;
	}
	
}
