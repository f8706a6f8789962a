package com.sysabex.toska.model.subscription;

import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.TaxExempt;

import java.io.Serializable;

/**
 * Serializable new-subscription request built on Request. Every referenced model type must be
 * serializable, or writing the request fails.
 */
public class NewSubsRequest extends Request implements Serializable {
	static final long serialVersionUID = 1778661731679338278L;
	/**
	 * Set and returned by reference with no copy, so the caller and this request share the same
	 * array and its elements.
	 */
	private TaxExempt[] taxExempt;
	/**
	 * These flags start false explicitly. That matches Java's default, which thirdPartyInvoice and
	 * locationInfoShare rely on implicitly.
	 */
	private boolean isBlackList = false;
	private boolean isSupheliBlackList = false;
	private boolean isFakeBlackList = false;
	private boolean isMuvaffakat = false;
	private boolean isEmailFatura = false;
	private boolean isOwner = false;
	private boolean isBillcycleBefore15th = false;
	private boolean isOzelCell = false;
	private boolean isCoptOut1 = false;
	private boolean isCoptOut2 = false;
	private boolean thirdPartyInvoice;
	
	private boolean locationInfoShare;
	
	private Reason activationReason;
	private SimCard simCard;
	/**
	 * Three separate dealer references; setting one never changes the others.
	 */
	private Dealer TBO;
	private Dealer TAM;
	private Dealer dealer;
	private String city;
	/**
	 * Held apart from city, so setting one leaves the other untouched.
	 */
	private String idCity;
	private String country;
	private String custType;
	private PersonalInfo personalInfo;
	private String idType;
	private String gender;
	private String marStatus;
	private String educationLevel;
	private String occupation;
	private String nationality;
	private String tradeSector;
	private String transNumber;
	
	//	Billing Info
	private boolean itemizedBill;
	/**
	 * Billing switches, each false until set.
	 */
	private boolean internationalOn;
	private boolean roamingOn;
	private boolean clirOn;
	private boolean dirListing;
	private boolean lines900;
	private boolean noBill;
	/**
	 * Card number and expiry are plain Strings stored as given, with no format or date check here.
	 */
	private String creditCardNo;
	private String creditCardExpireDate;

	private String classInfo;
	/**
	 * Stored exactly as given; no value here is validated or normalised.
	 */
	private String yetkiliIdCity;
	private String yetkiliIdType;
	private String yetkiliNation;
	private String yetkiliGender;
	private String irtUnvan;
	private Customer correctionCustomer;
	/**
	 * Integer, not int, so null for never set stays distinct from every numeric value, including
	 * 0.
	 */
	private Integer identityVerified;

	public Integer getIdentityVerified() {
		return identityVerified;
	}

	public void setIdentityVerified(Integer identityVerified) {
		this.identityVerified = identityVerified;
	}

	public Customer getCorrectionCustomer() {
		return correctionCustomer;
	}

	/**
	 * Stored by reference, so later changes to the Customer object are visible through this
	 * request.
	 */
	public void setCorrectionCustomer(Customer correctionCustomer) {
		this.correctionCustomer = correctionCustomer;
	}

	public TaxExempt[] getTaxExempt() {
		return taxExempt;
	}

	public void setTaxExempt(TaxExempt[] taxExempt) {
		this.taxExempt = taxExempt;
	}

	/**
	 * Getter of the property <tt>isBlackList</tt>
	 * 
	 * @return Returns the isBlackList.
	 * 
	 */
	public boolean getIsBlackList() {
		// getIsBlackList and setIsBlackList form bean property isBlackList. isBlackList() below
		// reads the same field as read-only property blackList, so renaming the field affects
		// both.
		return isBlackList;
	}

	/**
	 * Setter of the property <tt>isBlackList</tt>
	 * 
	 * @param newIsBlackList
	 *            The isBlackList to set.
	 * 
	 */
	public void setIsBlackList(boolean newIsBlackList) {
		isBlackList = newIsBlackList;
	}

	public Dealer getDealer() {
		return dealer;
	}

	/**
	 * @return Returns the tAM.
	 */
	public Dealer getTAM() {
		return TAM;
	}

	public Dealer getTBO() {
		return TBO;
	}

	public void setDealer(Dealer newDealer) {
		dealer = newDealer;
	}

	/**
	 * @param newTAM
	 *            The tAM to set.
	 */
	public void setTAM(Dealer newTAM) {
		TAM = newTAM;
	}

	public void setTBO(Dealer newTBO) {
		TBO = newTBO;
	}

	public Reason getActivationReason() {
		return activationReason;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getCustType() {
		return custType;
	}

	public String getEducationLevel() {
		return educationLevel;
	}

	public String getGender() {
		return gender;
	}

	public String getIdType() {
		return idType;
	}

	/**
	 * Second reader of the same field as getIsBlackList(); the two always return the same value.
	 */
	public boolean isBlackList() {
		return isBlackList;
	}

	public String getMarStatus() {
		return marStatus;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getTradeSector() {
		return tradeSector;
	}

	public String getTransNumber() {
		return transNumber;
	}

	public void setActivationReason(Reason reason) {
		activationReason = reason;
	}

	public void setCity(String string) {
		city = string;
	}

	public void setCountry(String string) {
		country = string;
	}

	public void setCustType(String string) {
		custType = string;
	}

	public void setEducationLevel(String string) {
		educationLevel = string;
	}

	public void setGender(String string) {
		gender = string;
	}

	public void setIdType(String string) {
		idType = string;
	}

	public void setMarStatus(String string) {
		marStatus = string;
	}

	public void setOccupation(String string) {
		occupation = string;
	}

	public void setTradeSector(String string) {
		tradeSector = string;
	}

	public void setTransNumber(String string) {
		transNumber = string;
	}

	public SimCard getSimCard() {
		return simCard;
	}

	public void setSimCard(SimCard card) {
		simCard = card;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String string) {
		nationality = string;
	}
	/**
	 * @return Returns the clirOn.
	 */
	public boolean isClirOn() {
		return clirOn;
	}
	/**
	 * @return Returns the dirListing.
	 */
	public boolean isDirListing() {
		return dirListing;
	}
	/**
	 * @return Returns the internationalOn.
	 */
	public boolean isInternationalOn() {
		return internationalOn;
	}
	/**
	 * @return Returns the itemizedBill.
	 */
	public boolean isItemizedBill() {
		return itemizedBill;
	}
	/**
	 * @return Returns the lines900.
	 */
	public boolean isLines900() {
		return lines900;
	}
	/**
	 * @return Returns the roamingOn.
	 */
	public boolean isRoamingOn() {
		return roamingOn;
	}
	/**
	 * @param clirOn The clirOn to set.
	 */
	public void setClirOn(boolean clirOn) {
		this.clirOn = clirOn;
	}
	/**
	 * @param dirListing The dirListing to set.
	 */
	public void setDirListing(boolean dirListing) {
		this.dirListing = dirListing;
	}
	/**
	 * @param internationalOn The internationalOn to set.
	 */
	public void setInternationalOn(boolean internationalOn) {
		this.internationalOn = internationalOn;
	}
	/**
	 * @param itemizedBill The itemizedBill to set.
	 */
	public void setItemizedBill(boolean itemizedBill) {
		this.itemizedBill = itemizedBill;
	}
	/**
	 * @param lines900 The lines900 to set.
	 */
	public void setLines900(boolean lines900) {
		this.lines900 = lines900;
	}
	/**
	 * @param roamingOn The roamingOn to set.
	 */
	public void setRoamingOn(boolean roamingOn) {
		this.roamingOn = roamingOn;
	}
	/**
	 * @return Returns the creditCardExpireDate.
	 */
	public String getCreditCardExpireDate() {
		return creditCardExpireDate;
	}
	/**
	 * @return Returns the creditCardNo.
	 */
	public String getCreditCardNo() {
		return creditCardNo;
	}
	/**
	 * @param creditCardExpireDate The creditCardExpireDate to set.
	 */
	public void setCreditCardExpireDate(String creditCardExpireDate) {
		this.creditCardExpireDate = creditCardExpireDate;
	}
	/**
	 * @param creditCardNo The creditCardNo to set.
	 */
	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}
	/**
	 * @return Returns the isSupheliBlackList.
	 */
	public boolean isSupheliBlackList() {
		return isSupheliBlackList;
	}
	/**
	 * @param isSupheliBlackList The isSupheliBlackList to set.
	 */
	public void setIsSupheliBlackList(boolean isSupheliBlackList) {
		this.isSupheliBlackList = isSupheliBlackList;
	}
	/**
	 * @return Returns the noBill.
	 */
	public boolean isNoBill() {
		return noBill;
	}
	/**
	 * @param noBill The noBill to set.
	 */
	public void setNoBill(boolean noBill) {
		this.noBill = noBill;
	}
	/**
	 * @return Returns the isFakeBlackList.
	 */
	public boolean isFakeBlackList() {
		return isFakeBlackList;
	}
	/**
	 * @param isFakeBlackList The isFakeBlackList to set.
	 */
	public void setFakeBlackList(boolean isFakeBlackList) {
		// Bean tools pair this setter with isFakeBlackList() as property fakeBlackList; renaming
		// either accessor breaks that pairing.
		this.isFakeBlackList = isFakeBlackList;
	}
	
	/**
	 * Exposed as bean property muvaffakat even though the field keeps its is prefix.
	 */
	public boolean isMuvaffakat() {
		return isMuvaffakat;
	}

	public void setMuvaffakat(boolean isMuvaffakat) {
		this.isMuvaffakat = isMuvaffakat;
	}

	/**
	 * @return Returns the personalInfo.
	 */
	public PersonalInfo getPersonalInfo() {
		return personalInfo;
	}
	/**
	 * @param pPersonalInfo The personalInfo to set.
	 */
	public void setPersonalInfo(PersonalInfo pPersonalInfo) {
		// Stores the reference given, with no copy, so the caller and this request share one
		// PersonalInfo.
		personalInfo = pPersonalInfo;
	}
	/**
	 * @return Returns the classInfo.
	 */
	public String getClassInfo() {
		return classInfo;
	}
	/**
	 * @param classInfo The classInfo to set.
	 */
	public void setClassInfo(String classInfo) {
		this.classInfo = classInfo;
	}
	/**
	 * @return Returns the idCity.
	 */
	public String getIdCity() {
		return idCity;
	}
	/**
	 * @param idCity The idCity to set.
	 */
	public void setIdCity(String idCity) {
		this.idCity = idCity;
	}
	/**
	 * @return Returns the isEmailFatura.
	 */
	public boolean isEmailFatura() {
		return isEmailFatura;
	}
	/**
	 * @param isEmailFatura The isEmailFatura to set.
	 */
	public void setEmailFatura(boolean isEmailFatura) {
		// Bean property emailFatura; the getter and setter names must stay matched for tools that
		// bind by name.
		this.isEmailFatura = isEmailFatura;
	}
	/**
	 * @return Returns the isOwner.
	 */
	public boolean isOwner() {
		return isOwner;
	}
	/**
	 * @param isOwner The isOwner to set.
	 */
	public void setOwner(boolean isOwner) {
		this.isOwner = isOwner;
	}
	/**
	 * @return Returns the isBillcycleBefore15th.
	 */
	public boolean isBillcycleBefore15th() {
		return isBillcycleBefore15th;
	}
	/**
	 * @param isBillcycleBefore15th The isBillcycleBefore15th to set.
	 */
	public void setBillcycleBefore15th(boolean isBillcycleBefore15th) {
		this.isBillcycleBefore15th = isBillcycleBefore15th;
	}
	/**
	 * @return Returns the isOzelCell.
	 */
	public boolean isOzelCell() {
		return isOzelCell;
	}
	/**
	 * @param isOzelCell The isOzelCell to set.
	 */
	public void setOzelCell(boolean isOzelCell) {
		this.isOzelCell = isOzelCell;
	}
	/**
	 * @return Returns the isCoptOut1.
	 */
	public boolean isCoptOut1() {
		return isCoptOut1;
	}
	/**
	 * @return Returns the isCoptOut2.
	 */
	public boolean isCoptOut2() {
		return isCoptOut2;
	}
	/**
	 * @param isCoptOut1 The isCoptOut1 to set.
	 */
	public void setCoptOut1(boolean isCoptOut1) {
		this.isCoptOut1 = isCoptOut1;
	}
	/**
	 * @param isCoptOut2 The isCoptOut2 to set.
	 */
	public void setCoptOut2(boolean isCoptOut2) {
		this.isCoptOut2 = isCoptOut2;
	}
	/**
	 * @return Returns the yetkiliGender.
	 */
	public String getYetkiliGender() {
		return yetkiliGender;
	}
	/**
	 * @return Returns the yetkiliIdCity.
	 */
	public String getYetkiliIdCity() {
		return yetkiliIdCity;
	}
	/**
	 * @return Returns the yetkiliIdType.
	 */
	public String getYetkiliIdType() {
		return yetkiliIdType;
	}
	/**
	 * @return Returns the yetkiliNation.
	 */
	public String getYetkiliNation() {
		return yetkiliNation;
	}
	/**
	 * @param yetkiliGender The yetkiliGender to set.
	 */
	public void setYetkiliGender(String yetkiliGender) {
		this.yetkiliGender = yetkiliGender;
	}
	/**
	 * @param yetkiliIdCity The yetkiliIdCity to set.
	 */
	public void setYetkiliIdCity(String yetkiliIdCity) {
		this.yetkiliIdCity = yetkiliIdCity;
	}
	/**
	 * @param yetkiliIdType The yetkiliIdType to set.
	 */
	public void setYetkiliIdType(String yetkiliIdType) {
		this.yetkiliIdType = yetkiliIdType;
	}
	/**
	 * @param yetkiliNation The yetkiliNation to set.
	 */
	public void setYetkiliNation(String yetkiliNation) {
		this.yetkiliNation = yetkiliNation;
	}
	/**
	 * @return Returns the irtUnvan.
	 */
	public String getIrtUnvan() {
		return irtUnvan;
	}
	/**
	 * @param irtUnvan The irtUnvan to set.
	 */
	public void setIrtUnvan(String irtUnvan) {
		this.irtUnvan = irtUnvan;
	}
	/**
	 * @return the thirdPartyInvoice
	 */
	public boolean isThirdPartyInvoice() {
		return thirdPartyInvoice;
	}
	/**
	 * @param thirdPartyInvoice the thirdPartyInvoice to set
	 */
	public void setThirdPartyInvoice(boolean thirdPartyInvoice) {
		this.thirdPartyInvoice = thirdPartyInvoice;
	}
	/**
	 * @return the locationInfoShare
	 */
	public boolean isLocationInfoShare() {
		return locationInfoShare;
	}
	/**
	 * @param locationInfoShare the locationInfoShare to set
	 */
	public void setLocationInfoShare(boolean locationInfoShare) {
		this.locationInfoShare = locationInfoShare;
	}
}
