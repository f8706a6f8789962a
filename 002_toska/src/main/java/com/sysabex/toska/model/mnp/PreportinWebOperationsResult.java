/*
 * Carries the outcome of a Preportin web operation. On top of what OperationResult holds, it adds
 * address lookup lists, key-value lists for contact titles, company sectors and average amounts,
 * one corporate search result and a reference number. Every field has a plain getter and setter,
 * and arrays are stored and returned by reference, so a caller that edits a returned array also
 * edits this result.
 */
package com.sysabex.toska.model.mnp;

import com.sysabex.toska.model.AddressUnit;
import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class PreportinWebOperationsResult extends OperationResult implements Serializable {
	

	/**
	 * Fixed so serialized results stay readable while it is unchanged; serialization also needs
	 * AddressUnit and KeyValuePairType to be serializable whenever their arrays are non-null.
	 */
	private static final long serialVersionUID = 7285328006282658598L;

	/**
	 * Error code values 100 and 101; no code in this class sets or reads them.
	 */
	public static int ERR_CODE_PREPORTIN_ADDRESS_TOO_LONG = 100;
	public static int ERR_CODE_REPORTIN_COULD_NOT_FIND_ZIP_CODE = 101;
	
	/**
	 * Each address array is null until its setter is called, and this class does no filtering or
	 * ordering between the city, district, quarter, village, street and avenue levels.
	 */
	private AddressUnit[] cityList;
	private AddressUnit[] districtList;
	private AddressUnit[] quarterList;
	private AddressUnit[] villageList;
	private AddressUnit[] streetList;
	private AddressUnit[] avenueList;	
	/**
	 * Key-value lists are held exactly as passed in, with no sorting or duplicate check.
	 */
	private KeyValuePairType[] contactPersonTitleList;
	private KeyValuePairType[] companySectorList;
	private KeyValuePairType[] averageAmountList;
	/**
	 * The nested search result is serialized along with this object because it is itself
	 * Serializable.
	 */
	private PreportinCorporateSearchResult preportinCorporateSearchResult;
	/**
	 * A long that defaults to 0 when no reference number has been set.
	 */
	private long preportinCorporateReferenceNo;
	
	public AddressUnit[] getCityList() {
		return cityList;
	}
	public void setCityList(AddressUnit[] cityList) {
		this.cityList = cityList;
	}
	public AddressUnit[] getDistrictList() {
		return districtList;
	}
	public void setDistrictList(AddressUnit[] districtList) {
		this.districtList = districtList;
	}
	public AddressUnit[] getQuarterList() {
		return quarterList;
	}
	public void setQuarterList(AddressUnit[] quarterList) {
		this.quarterList = quarterList;
	}
	public AddressUnit[] getStreetList() {
		return streetList;
	}
	public void setStreetList(AddressUnit[] streetList) {
		this.streetList = streetList;
	}
	public AddressUnit[] getVillageList() {
		return villageList;
	}
	public void setVillageList(AddressUnit[] villageList) {
		this.villageList = villageList;
	}
	public AddressUnit[] getAvenueList() {
		return avenueList;
	}
	public void setAvenueList(AddressUnit[] avenueList) {
		this.avenueList = avenueList;
	}
	public KeyValuePairType[] getAverageAmountList() {
		return averageAmountList;
	}
	public void setAverageAmountList(KeyValuePairType[] averageAmountList) {
		this.averageAmountList = averageAmountList;
	}
	public KeyValuePairType[] getCompanySectorList() {
		return companySectorList;
	}
	public void setCompanySectorList(KeyValuePairType[] companySectorList) {
		this.companySectorList = companySectorList;
	}
	public KeyValuePairType[] getContactPersonTitleList() {
		return contactPersonTitleList;
	}
	public void setContactPersonTitleList(KeyValuePairType[] contactPersonTitleList) {
		this.contactPersonTitleList = contactPersonTitleList;
	}
	public PreportinCorporateSearchResult getPreportinCorporateSearchResult() {
		return preportinCorporateSearchResult;
	}
	public void setPreportinCorporateSearchResult(
			PreportinCorporateSearchResult preportinCorporateSearchResult) {
		this.preportinCorporateSearchResult = preportinCorporateSearchResult;
	}
	public long getPreportinCorporateReferenceNo() {
		return preportinCorporateReferenceNo;
	}
	/**
	 * Accepts any long, including 0 and negative values.
	 */
	public void setPreportinCorporateReferenceNo(long preportinCorporateReferenceNo) {
		this.preportinCorporateReferenceNo = preportinCorporateReferenceNo;
	}
	
	
}
