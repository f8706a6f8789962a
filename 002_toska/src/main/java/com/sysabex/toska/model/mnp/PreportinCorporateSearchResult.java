/*
 * Holds the company, contact person, address, product count, payment type, donor operator and
 * msisdn fields of a Preportin corporate search as a serializable bean, with one getter and one
 * setter per field. Nothing is computed or checked: each setter stores its argument as given and
 * each getter returns it, so unset strings read as null and unset numbers as 0. The class-level
 * constants give int values for payment type and donor operator, but no code here compares stored
 * fields against them.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PreportinCorporateSearchResult implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized instances be read back as long as the value stays
	 * the same; changing it makes streams written under the old value fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4857453786292935270L;

	/**
	 * Payment type values for newPaymentType and oldPaymentType; since those fields default to 0,
	 * an object whose setters were never called matches neither constant.
	 */
	public static int PAYMENT_TYPE_POSTPAID = 1;
	public static int PAYMENT_TYPE_PREPAID = 2;

	/**
	 * Donor operator values meant for donorOperatorId; the setter accepts any int, so a stored 5
	 * or the default 0 matches neither constant.
	 */
	public static int DONOR_OPERATOR_AVEA = 2;
	public static int DONOR_OPERATOR_VODAFONE = 3;	
	
	/**
	 * Company and contact strings are kept exactly as supplied, with no trimming, length or format
	 * check, and null or empty values are accepted.
	 */
	private String companyName;
	private String sectorName;
	private String taxOffice;
	private String taxNo;
	private String companyPhoneNumber;
	private String contactPersonFirstName;
	private String contactPersonSecondName;
	private String contactPersonSurName;
	private String contactPersonTitle;
	private String contactPersonCompanyPhoneNumber;
	private String contactPersonGSMNumber;
	private String contactPersonEmailAddress;

	/**
	 * Address parts are stored as separate strings and never joined or validated here, so any mix
	 * of filled and null parts is possible.
	 */
	private String cityName;
	private String districtName;
	private String area;
	private String villageName;
	private String quarterName;
	private String avenueName;
	private String streetName;
	private String location;
	private String site;
	private String blok;
	private String doorNo;
	private String flat;	

	/**
	 * The three counts are independent: setting postpaid 3 and prepaid 2 does not change a total
	 * that was set to 7, and no check ties them together.
	 */
	private long currentTotalProductCount;
	private long postpaidProductCount;
	private long prepaidProductCount;
	/**
	 * Plain ints with no range check; comparing old and new to see whether the payment type
	 * changed is left to callers.
	 */
	private int newPaymentType;
	private int oldPaymentType;

	private int donorOperatorId;
	/**
	 * Held as a long, so a number given with leading zeros loses them, for example "0123" is
	 * stored as 123; an unset msisdn reads as 0.
	 */
	private long msisdn;	
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getBlok() {
		return blok;
	}
	public void setBlok(String blok) {
		this.blok = blok;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getCompanyPhoneNumber() {
		return companyPhoneNumber;
	}
	public void setCompanyPhoneNumber(String companyPhoneNumber) {
		this.companyPhoneNumber = companyPhoneNumber;
	}
	public String getContactPersonCompanyPhoneNumber() {
		return contactPersonCompanyPhoneNumber;
	}
	public void setContactPersonCompanyPhoneNumber(
			String contactPersonCompanyPhoneNumber) {
		this.contactPersonCompanyPhoneNumber = contactPersonCompanyPhoneNumber;
	}
	public String getContactPersonEmailAddress() {
		return contactPersonEmailAddress;
	}
	public void setContactPersonEmailAddress(String contactPersonEmailAddress) {
		this.contactPersonEmailAddress = contactPersonEmailAddress;
	}
	public String getContactPersonFirstName() {
		return contactPersonFirstName;
	}
	public void setContactPersonFirstName(String contactPersonFirstName) {
		this.contactPersonFirstName = contactPersonFirstName;
	}
	public String getContactPersonGSMNumber() {
		return contactPersonGSMNumber;
	}
	public void setContactPersonGSMNumber(String contactPersonGSMNumber) {
		this.contactPersonGSMNumber = contactPersonGSMNumber;
	}
	public String getContactPersonSecondName() {
		return contactPersonSecondName;
	}
	public void setContactPersonSecondName(String contactPersonSecondName) {
		this.contactPersonSecondName = contactPersonSecondName;
	}
	public String getContactPersonSurName() {
		return contactPersonSurName;
	}
	public void setContactPersonSurName(String contactPersonSurName) {
		this.contactPersonSurName = contactPersonSurName;
	}
	public String getContactPersonTitle() {
		return contactPersonTitle;
	}
	public void setContactPersonTitle(String contactPersonTitle) {
		this.contactPersonTitle = contactPersonTitle;
	}
	public long getCurrentTotalProductCount() {
		return currentTotalProductCount;
	}
	/**
	 * Does not recompute or check the total against the postpaid and prepaid counts, and setting
	 * those later leaves this value unchanged.
	 */
	public void setCurrentTotalProductCount(long currentTotalProductCount) {
		this.currentTotalProductCount = currentTotalProductCount;
	}
	public int getDonorOperatorId() {
		return donorOperatorId;
	}
	public void setDonorOperatorId(int donorOperatorId) {
		this.donorOperatorId = donorOperatorId;
	}
	public String getDoorNo() {
		return doorNo;
	}
	public void setDoorNo(String doorNo) {
		this.doorNo = doorNo;
	}
	public String getFlat() {
		return flat;
	}
	public void setFlat(String flat) {
		this.flat = flat;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public long getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(long msisdn) {
		this.msisdn = msisdn;
	}
	public int getNewPaymentType() {
		return newPaymentType;
	}
	/**
	 * Accepts any int, including values other than PAYMENT_TYPE_POSTPAID and PAYMENT_TYPE_PREPAID.
	 */
	public void setNewPaymentType(int newPaymentType) {
		this.newPaymentType = newPaymentType;
	}
	public int getOldPaymentType() {
		return oldPaymentType;
	}
	public void setOldPaymentType(int oldPaymentType) {
		this.oldPaymentType = oldPaymentType;
	}
	public long getPostpaidProductCount() {
		return postpaidProductCount;
	}
	public void setPostpaidProductCount(long postpaidProductCount) {
		this.postpaidProductCount = postpaidProductCount;
	}
	public long getPrepaidProductCount() {
		return prepaidProductCount;
	}
	public void setPrepaidProductCount(long prepaidProductCount) {
		this.prepaidProductCount = prepaidProductCount;
	}
	public String getSectorName() {
		return sectorName;
	}
	public void setSectorName(String sectorName) {
		this.sectorName = sectorName;
	}
	public String getSite() {
		return site;
	}
	public void setSite(String site) {
		this.site = site;
	}
	public String getTaxNo() {
		return taxNo;
	}
	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}
	public String getTaxOffice() {
		return taxOffice;
	}
	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}
	public String getAvenueName() {
		return avenueName;
	}
	public void setAvenueName(String avenueName) {
		this.avenueName = avenueName;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getDistrictName() {
		return districtName;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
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
	public String getVillageName() {
		return villageName;
	}
	/**
	 * Like every setter in this class, stores the reference as given, so passing null clears the
	 * field.
	 */
	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

}
