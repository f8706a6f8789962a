package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Form data for a corporate customer: company, contact person, address, product counts, and
 * payment and donor codes. Primitive fields start at 0 and can never be empty, so an id that was
 * never set cannot be told apart from an id of 0.
 */
public class PreportinCorporateInput implements Serializable{
	/**
	 * The serialVersionUID is fixed. Changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4283915385997578755L;
	/**
	 * Payment type codes are 1 and 2. A payment type field that was never set reads 0, which
	 * matches neither code.
	 */
	public static int PAYMENT_TYPE_POSTPAID=1;
	public static int PAYMENT_TYPE_PREPAID=2;
	/**
	 * Donor operator codes are 2 and 3, and donorOperatorId reads 0 until set. Because 2 is also
	 * PAYMENT_TYPE_PREPAID, compare a value only against the constants of its own group.
	 */
	public static int DONOR_OPERATOR_AVEA=2;
	public static int DONOR_OPERATOR_VODAFONE=3;
	
	private String companyName;
	/**
	 * Lookup fields such as sector, title, city, district, village, quarter, avenue and street are
	 * int ids, while free-text parts stay strings. The setters accept any int, including
	 * negatives.
	 */
	private int sectorNameId;
	private String taxOffice;
	private String taxNo;
	private String companyPhoneNumber;
	private String contactPersonFirstName;
	private String contactPersonSecondName;
	private String contactPersonSurName;
	private int contactPersonTitleId;
	private String contactPersonCompanyPhoneNumber;
	private String contactPersonGSMNumber;
	private String contactPersonEmailAddress;
	private int cityId;
	private int districtId;
	private String area;
	private int villageId;
	private int quarterId;
	private int avenueId;
	private int streetId;
	/**
	 * avenueOther and streetOther are kept beside avenueId and streetId. Both members of each pair
	 * can be set at once, and nothing here chooses between them.
	 */
	private String avenueOther;
	private String streetOther;
	private String location;
	private String site;
	private String blok;
	private String doorNo;
	private String flat;
	/**
	 * The three counts are stored separately. Nothing keeps currentTotalProductCount equal to
	 * postpaid plus prepaid: with 4 postpaid and 3 prepaid, the total stays 0 until it is set to
	 * 7.
	 */
	private long currentTotalProductCount;
	private long postpaidProductCount;
	private long prepaidProductCount;
	private int newPaymentType;
	private int oldPaymentType;
	private int donorOperatorId;
	/**
	 * msisdn is a long, so it holds digits only and any leading zero is dropped; parsing "0123"
	 * into it gives 123. The phone number fields above are strings and keep their form.
	 */
	private long msisdn;
	/**
	 * @return the area
	 */
	public String getArea() {
		return area;
	}
	/**
	 * @param area the area to set
	 */
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * @return the avenueId
	 */
	public int getAvenueId() {
		return avenueId;
	}
	/**
	 * @param avenueId the avenueId to set
	 */
	public void setAvenueId(int avenueId) {
		this.avenueId = avenueId;
	}
	/**
	 * @return the blok
	 */
	public String getBlok() {
		return blok;
	}
	/**
	 * @param blok the blok to set
	 */
	public void setBlok(String blok) {
		this.blok = blok;
	}
	/**
	 * @return the cityId
	 */
	public int getCityId() {
		return cityId;
	}
	/**
	 * @param cityId the cityId to set
	 */
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	/**
	 * @return the companyPhoneNumber
	 */
	public String getCompanyPhoneNumber() {
		return companyPhoneNumber;
	}
	/**
	 * @param companyPhoneNumber the companyPhoneNumber to set
	 */
	public void setCompanyPhoneNumber(String companyPhoneNumber) {
		this.companyPhoneNumber = companyPhoneNumber;
	}
	/**
	 * @return the contactPersonCompanyPhoneNumber
	 */
	public String getContactPersonCompanyPhoneNumber() {
		return contactPersonCompanyPhoneNumber;
	}
	/**
	 * @param contactPersonCompanyPhoneNumber the contactPersonCompanyPhoneNumber to set
	 */
	public void setContactPersonCompanyPhoneNumber(
			String contactPersonCompanyPhoneNumber) {
		this.contactPersonCompanyPhoneNumber = contactPersonCompanyPhoneNumber;
	}
	/**
	 * @return the contactPersonEmailAddress
	 */
	public String getContactPersonEmailAddress() {
		return contactPersonEmailAddress;
	}
	/**
	 * @param contactPersonEmailAddress the contactPersonEmailAddress to set
	 */
	public void setContactPersonEmailAddress(String contactPersonEmailAddress) {
		this.contactPersonEmailAddress = contactPersonEmailAddress;
	}
	/**
	 * @return the contactPersonFirstName
	 */
	public String getContactPersonFirstName() {
		return contactPersonFirstName;
	}
	/**
	 * @param contactPersonFirstName the contactPersonFirstName to set
	 */
	public void setContactPersonFirstName(String contactPersonFirstName) {
		this.contactPersonFirstName = contactPersonFirstName;
	}
	/**
	 * @return the contactPersonGSMNumber
	 */
	public String getContactPersonGSMNumber() {
		return contactPersonGSMNumber;
	}
	/**
	 * @param contactPersonGSMNumber the contactPersonGSMNumber to set
	 */
	public void setContactPersonGSMNumber(String contactPersonGSMNumber) {
		this.contactPersonGSMNumber = contactPersonGSMNumber;
	}
	/**
	 * @return the contactPersonSecondName
	 */
	public String getContactPersonSecondName() {
		return contactPersonSecondName;
	}
	/**
	 * @param contactPersonSecondName the contactPersonSecondName to set
	 */
	public void setContactPersonSecondName(String contactPersonSecondName) {
		this.contactPersonSecondName = contactPersonSecondName;
	}
	/**
	 * @return the contactPersonSurName
	 */
	public String getContactPersonSurName() {
		return contactPersonSurName;
	}
	/**
	 * @param contactPersonSurName the contactPersonSurName to set
	 */
	public void setContactPersonSurName(String contactPersonSurName) {
		this.contactPersonSurName = contactPersonSurName;
	}
	/**
	 * @return the contactPersonTitleId
	 */
	public int getContactPersonTitleId() {
		return contactPersonTitleId;
	}
	/**
	 * @param contactPersonTitleId the contactPersonTitleId to set
	 */
	public void setContactPersonTitleId(int contactPersonTitleId) {
		this.contactPersonTitleId = contactPersonTitleId;
	}
	/**
	 * @return the currentTotalProductCount
	 */
	public long getCurrentTotalProductCount() {
		return currentTotalProductCount;
	}
	/**
	 * @param currentTotalProductCount the currentTotalProductCount to set
	 */
	public void setCurrentTotalProductCount(long currentTotalProductCount) {
		this.currentTotalProductCount = currentTotalProductCount;
	}
	/**
	 * @return the districtId
	 */
	public int getDistrictId() {
		return districtId;
	}
	/**
	 * @param districtId the districtId to set
	 */
	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}
	/**
	 * @return the donorOperatorId
	 */
	public int getDonorOperatorId() {
		return donorOperatorId;
	}
	/**
	 * @param donorOperatorId the donorOperatorId to set
	 */
	public void setDonorOperatorId(int donorOperatorId) {
		this.donorOperatorId = donorOperatorId;
	}
	/**
	 * @return the doorNo
	 */
	public String getDoorNo() {
		return doorNo;
	}
	/**
	 * @param doorNo the doorNo to set
	 */
	public void setDoorNo(String doorNo) {
		this.doorNo = doorNo;
	}
	/**
	 * @return the flat
	 */
	public String getFlat() {
		return flat;
	}
	/**
	 * @param flat the flat to set
	 */
	public void setFlat(String flat) {
		this.flat = flat;
	}
	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}
	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}
	/**
	 * @return the msisdn
	 */
	public long getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(long msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the newPaymentType
	 */
	public int getNewPaymentType() {
		return newPaymentType;
	}
	/**
	 * @param newPaymentType the newPaymentType to set
	 */
	public void setNewPaymentType(int newPaymentType) {
		this.newPaymentType = newPaymentType;
	}
	/**
	 * @return the oldPaymentType
	 */
	public int getOldPaymentType() {
		return oldPaymentType;
	}
	/**
	 * @param oldPaymentType the oldPaymentType to set
	 */
	public void setOldPaymentType(int oldPaymentType) {
		this.oldPaymentType = oldPaymentType;
	}
	/**
	 * @return the postpaidProductCount
	 */
	public long getPostpaidProductCount() {
		return postpaidProductCount;
	}
	/**
	 * @param postpaidProductCount the postpaidProductCount to set
	 */
	public void setPostpaidProductCount(long postpaidProductCount) {
		this.postpaidProductCount = postpaidProductCount;
	}
	/**
	 * @return the prepaidProductCount
	 */
	public long getPrepaidProductCount() {
		return prepaidProductCount;
	}
	/**
	 * @param prepaidProductCount the prepaidProductCount to set
	 */
	public void setPrepaidProductCount(long prepaidProductCount) {
		this.prepaidProductCount = prepaidProductCount;
	}
	/**
	 * @return the quarterId
	 */
	public int getQuarterId() {
		return quarterId;
	}
	/**
	 * @param quarterId the quarterId to set
	 */
	public void setQuarterId(int quarterId) {
		this.quarterId = quarterId;
	}
	/**
	 * @return the sectorNameId
	 */
	public int getSectorNameId() {
		return sectorNameId;
	}
	/**
	 * @param sectorNameId the sectorNameId to set
	 */
	public void setSectorNameId(int sectorNameId) {
		this.sectorNameId = sectorNameId;
	}
	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}
	/**
	 * @param site the site to set
	 */
	public void setSite(String site) {
		this.site = site;
	}
	/**
	 * @return the streetId
	 */
	public int getStreetId() {
		return streetId;
	}
	/**
	 * @param streetId the streetId to set
	 */
	public void setStreetId(int streetId) {
		this.streetId = streetId;
	}
	/**
	 * @return the streetOther
	 */
	public String getStreetOther() {
		return streetOther;
	}
	/**
	 * @param streetOther the streetOther to set
	 */
	public void setStreetOther(String streetOther) {
		this.streetOther = streetOther;
	}
	/**
	 * @return the taxNo
	 */
	public String getTaxNo() {
		return taxNo;
	}
	/**
	 * @param taxNo the taxNo to set
	 */
	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}
	/**
	 * @return the taxOffice
	 */
	public String getTaxOffice() {
		return taxOffice;
	}
	/**
	 * @param taxOffice the taxOffice to set
	 */
	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}
	/**
	 * @return the villageId
	 */
	public int getVillageId() {
		return villageId;
	}
	/**
	 * @param villageId the villageId to set
	 */
	public void setVillageId(int villageId) {
		this.villageId = villageId;
	}
	/**
	 * @return the avenueOther
	 */
	public String getAvenueOther() {
		return avenueOther;
	}
	/**
	 * @param avenueOther the avenueOther to set
	 */
	public void setAvenueOther(String avenueOther) {
		this.avenueOther = avenueOther;
	}
}
