/*
 * Carries one address as a plain serializable bean: each setter stores its argument as given and
 * each getter returns it, with no checks, defaults or links between fields. The nine coded parts
 * are Integer and the rest are String, so every field starts as null and any of them may stay
 * null.
 */
package com.sysabex.toska.util.tibco;

import java.io.Serializable;

/**
 * One address of a customer as the UDB (TIBCO) customer service takes it: a street address
 * (lines, codes and names of its parts) or a phone/fax number, with its type and usage codes.
 */
public class UdbAddress implements Serializable {

	/**
	 * Because this stays fixed at 1, Java serialization still reads a stream written with an older
	 * field set: fields missing from the stream come back null, and fields the stream has but this
	 * class lacks are dropped. Changing the value makes such old streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Type and usage are bare Integer codes, and nothing here ties the type to which of the street
	 * fields or the phone is filled, so callers must keep them consistent themselves.
	 */
	private Integer addressType;
	private Integer addressUsage;
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	/**
	 * Held as a String, so a postal code with leading zeros such as 06100 keeps them.
	 */
	private String zip;
	/**
	 * City and country are codes only; there is no matching name field for either.
	 */
	private Integer city;
	private Integer country;
	private Integer districtCode;
	/**
	 * Avenue, quarter, village and street each have both a code and a name field, and setting one
	 * of a pair leaves the other unchanged, so a stale name can sit beside a new code.
	 */
	private Integer avenueCode;
	private Integer quarterCode;
	private Integer villageCode;
	private Integer streetCode;
	private String neighbourhoodName;
	private String location;
	private String buildingNumber;
	private String siteName;
	private String apartmentNumber;
	private String blockName;
	private String organization;
	private String villageName;
	private String quarterName;
	private String streetName;
	private String avenueName;
	/**
	 * Held as text, so a plus sign, spaces or a leading zero come back exactly as set, and no
	 * digits are checked.
	 */
	private String phone;

	public Integer getAddressType() {
		return addressType;
	}

	public void setAddressType(Integer addressType) {
		this.addressType = addressType;
	}

	public Integer getAddressUsage() {
		return addressUsage;
	}

	public void setAddressUsage(Integer addressUsage) {
		this.addressUsage = addressUsage;
	}

	public String getAddrLine1() {
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2() {
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	public String getAddrLine3() {
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3) {
		this.addrLine3 = addrLine3;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
	}

	public Integer getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(Integer districtCode) {
		this.districtCode = districtCode;
	}

	public Integer getAvenueCode() {
		return avenueCode;
	}

	public void setAvenueCode(Integer avenueCode) {
		this.avenueCode = avenueCode;
	}

	public Integer getQuarterCode() {
		return quarterCode;
	}

	public void setQuarterCode(Integer quarterCode) {
		this.quarterCode = quarterCode;
	}

	public Integer getVillageCode() {
		return villageCode;
	}

	public void setVillageCode(Integer villageCode) {
		this.villageCode = villageCode;
	}

	public Integer getStreetCode() {
		return streetCode;
	}

	public void setStreetCode(Integer streetCode) {
		this.streetCode = streetCode;
	}

	public String getNeighbourhoodName() {
		return neighbourhoodName;
	}

	public void setNeighbourhoodName(String neighbourhoodName) {
		this.neighbourhoodName = neighbourhoodName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getApartmentNumber() {
		return apartmentNumber;
	}

	public void setApartmentNumber(String apartmentNumber) {
		this.apartmentNumber = apartmentNumber;
	}

	public String getBlockName() {
		return blockName;
	}

	public void setBlockName(String blockName) {
		this.blockName = blockName;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public String getQuarterName() {
		return quarterName;
	}

	public void setQuarterName(String quarterName) {
		this.quarterName = quarterName;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getAvenueName() {
		return avenueName;
	}

	public void setAvenueName(String avenueName) {
		this.avenueName = avenueName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
