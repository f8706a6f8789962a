/*
 * Holds one street address as a serializable bean extending AddressInfo. It carries three free
 * address lines, a zip code, a type, and int city and country codes. Region, district, quarter,
 * village, street and avenue are each a nullable Integer code beside a name, with site, block,
 * building, apartment, organization, location and status besides. The setters for those six
 * Integer codes turn 0 into null, while the int city and country codes keep 0. toString returns
 * fixed text instead of the field values.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class StreetAddress extends AddressInfo implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 7639312439397554377L;

	private String address1;
	private String address2;
	private String address3;
	private String zipCode;
	private int streetAddressType;
	private String streetAddressTypeDesc;
	/**
	 * cityCode and countryCode are primitive ints, so they read 0 when unset, and their setters
	 * apply no 0-to-null mapping.
	 */
	private int cityCode;
	private String cityName;
	private int countryCode;
	private String countryCodeDesc;
	/**
	 * Each of the six Integer code setters stores null when handed 0, so a stored code is either
	 * null or nonzero.
	 */
	private Integer regionCode;
	private String regionName;
	private String neighbourhoodName;
	private Integer villageCode;
	private String villageName;
	private Integer quarterCode;
	private String quarterName;
	private Integer streetCode;
	private String streetName;
	private Integer avenueCode;
	private String avenueName;
	private String siteName;
	private String blockName;
	private String buildingNumber;
	private String apartmentNumber;
	private String organization;
	private String districtName;
	private Integer districtCode;
	/**
	 * Unlike the Integer code fields, status is stored exactly as passed, so 0 stays 0.
	 */
	private Integer status;
	private String location;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public int getCityCode() {
		return cityCode;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}

	public int getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(int countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * Returns the same fixed message for every instance, naming getStreetAddressToString in
	 * CommonCodeManager. String concatenation or logging of an address therefore shows no field
	 * values.
	 */
	@Override
	public String toString() {

		return "Instead of this toString method, use getStreetAddressToString method in CommonCodeManager.\n "
				+ " Note: If you need, add new varibles to CommonCodeManager getStreetAddressToString method if you add in StreetAddress!";
	}

	public int getStreetAddressType() {
		return streetAddressType;
	}

	public void setStreetAddressType(int streetAddressType) {
		this.streetAddressType = streetAddressType;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getStreetAddressTypeDesc() {
		return streetAddressTypeDesc;
	}

	public void setStreetAddressTypeDesc(String streetAddressTypeDesc) {
		this.streetAddressTypeDesc = streetAddressTypeDesc;
	}

	/**
	 * @return the countryCodeDesc
	 */
	public String getCountryCodeDesc() {
		return countryCodeDesc;
	}

	/**
	 * @param countryCodeDesc
	 *            the countryCodeDesc to set
	 */
	public void setCountryCodeDesc(String countryCodeDesc) {
		this.countryCodeDesc = countryCodeDesc;
	}

	public String getBlockName() {
		return blockName;
	}

	public void setBlockName(String blokName) {
		this.blockName = blokName;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String beldeAdi) {
		this.regionName = beldeAdi;
	}

	public Integer getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(Integer beldeKodu) {
		// equals compares by value, so any Integer holding 0 is caught however it was created.
		// setRegionCode(0) stores null and getRegionCode then returns null, while setRegionCode(5)
		// stores 5 and null stays null.
		if (beldeKodu != null && beldeKodu.equals(new Integer(0))) {
			beldeKodu = null;
		}
		this.regionCode = beldeKodu;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public void setBuildingNumber(String binaNo) {
		this.buildingNumber = binaNo;
	}

	public String getAvenueName() {
		return avenueName;
	}

	public void setAvenueName(String caddeAdi) {
		this.avenueName = caddeAdi;
	}

	public Integer getAvenueCode() {
		return avenueCode;
	}

	public void setAvenueCode(Integer caddeKodu) {
		if (caddeKodu != null && caddeKodu.equals(new Integer(0))) {
			caddeKodu = null;
		}
		this.avenueCode = caddeKodu;
	}

	public String getApartmentNumber() {
		return apartmentNumber;
	}

	public void setApartmentNumber(String daireNo) {
		this.apartmentNumber = daireNo;
	}

	public Integer getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(Integer ilceKodu) {
		// The district, village, quarter and street code setters follow the same rule, so callers
		// reading any of these codes must treat null, not 0, as the empty value.
		if (ilceKodu != null && ilceKodu.equals(new Integer(0))) {
			ilceKodu = null;
		}
		this.districtCode = ilceKodu;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String koyAdi) {
		this.villageName = koyAdi;
	}

	public Integer getVillageCode() {
		return villageCode;
	}

	public void setVillageCode(Integer koyKodu) {
		if (koyKodu != null && koyKodu.equals(new Integer(0))) {
			koyKodu = null;
		}
		this.villageCode = koyKodu;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String kurum) {
		this.organization = kurum;
	}

	public String getQuarterName() {
		return quarterName;
	}

	public void setQuarterName(String mahalleAdi) {
		this.quarterName = mahalleAdi;
	}

	public Integer getQuarterCode() {
		return quarterCode;
	}

	public void setQuarterCode(Integer mahalleKodu) {
		if (mahalleKodu != null && mahalleKodu.equals(new Integer(0))) {
			mahalleKodu = null;
		}
		this.quarterCode = mahalleKodu;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	public String getNeighbourhoodName() {
		return neighbourhoodName;
	}

	public void setNeighbourhoodName(String semtAdi) {
		this.neighbourhoodName = semtAdi;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String sokakAdi) {
		this.streetName = sokakAdi;
	}

	public Integer getStreetCode() {
		return streetCode;
	}

	public void setStreetCode(Integer sokakKodu) {
		// Only 0 is mapped; a negative code such as -1 is stored unchanged.
		if (sokakKodu != null && sokakKodu.equals(new Integer(0))) {
			sokakKodu = null;
		}
		this.streetCode = sokakKodu;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getDistrictName() {
		return districtName;
	}

	/**
	 * districtName is set apart from districtCode; nothing keeps a name and its code in step.
	 */
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

}
