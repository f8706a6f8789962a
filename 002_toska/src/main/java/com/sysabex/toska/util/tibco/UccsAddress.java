package com.sysabex.toska.util.tibco;

/**
 * UccsAdress.java This class helps to set and get address in UCCS
 * 
 * 
 * 
 */
public class UccsAddress {
	/**
	 * This is a plain holder with no validation. Every field starts as null, and each setter
	 * stores the given value as is.
	 */
	private String atrStreet;
	private String atrAddr2;
	private String atrAddr3;
	private String atrCity;
	private String atrZip;
	private String atrCountryCode;
	/**
	 * Each phone and fax number is kept as a separate area part and number part. Nothing here
	 * joins or checks them.
	 */
	private String atrPhone1Area;
	private String atrPhone1;
	private String atrPhone2Area;
	private String atrPhone2;
	private String atrFaxArea;
	private String atrFax;
	private String atrEMail;
	private String atrAdrState;
	/**
	 * The flags are Boolean wrappers, so an unset flag is null. Unboxing it into a boolean throws
	 * NullPointerException.
	 */
	private Boolean atrAdrBill;
	private Boolean atrAdrIBill;
	private Boolean atrAdrPrevious;
	private Boolean atrAdrForward;
	private Boolean atrAdrShip;
	private Boolean atrAdrCheck;
	private Boolean atrAdrWriteOnReq;
	private Boolean atrAdrDir;
	private Boolean atrAdrPriv;
	private Boolean atrAdrUser;
	private Boolean atrAdrCon;
	/**
	 * The sequence is an Integer, so it is null until set, not 0.
	 */
	private Integer atrAdrSeq;
	/**
	 * Name, tax number and company registration number are stored on the address itself. Nothing
	 * here ties them to any other record.
	 */
	private String atrFName;
	private String atrLName;
	private String atrTaxNo;
	private String atrCompRegNo;

	/**
	 * @return Returns the atrCompRegNo.
	 */
	public String getAtrCompRegNo() {
		return atrCompRegNo;
	}

	/**
	 * @param atrCompRegNo
	 *            The atrCompRegNo to set.
	 */
	public void setAtrCompRegNo(String atrCompRegNo) {
		this.atrCompRegNo = atrCompRegNo;
	}

	/**
	 * @return Returns the atrFName.
	 */
	public String getAtrFName() {
		return atrFName;
	}

	/**
	 * @param atrFName
	 *            The atrFName to set.
	 */
	public void setAtrFName(String atrFName) {
		this.atrFName = atrFName;
	}

	/**
	 * @return Returns the atrLName.
	 */
	public String getAtrLName() {
		return atrLName;
	}

	/**
	 * @param atrLName
	 *            The atrLName to set.
	 */
	public void setAtrLName(String atrLName) {
		this.atrLName = atrLName;
	}

	/**
	 * @return Returns the atrTaxNo.
	 */
	public String getAtrTaxNo() {
		return atrTaxNo;
	}

	/**
	 * @param atrTaxNo
	 *            The atrTaxNo to set.
	 */
	public void setAtrTaxNo(String atrTaxNo) {
		this.atrTaxNo = atrTaxNo;
	}

	/**
	 * @return Returns the atrAdrBill.
	 */
	public Boolean getAtrAdrBill() {
		// Returns null if the flag was never set, not false.
		return atrAdrBill;
	}

	/**
	 * @param atrAdrBill
	 *            The atrAdrBill to set.
	 */
	public void setAtrAdrBill(Boolean atrAdrBill) {
		this.atrAdrBill = atrAdrBill;
	}

	/**
	 * @return Returns the atrAdrCheck.
	 */
	public Boolean getAtrAdrCheck() {
		return atrAdrCheck;
	}

	/**
	 * @param atrAdrCheck
	 *            The atrAdrCheck to set.
	 */
	public void setAtrAdrCheck(Boolean atrAdrCheck) {
		this.atrAdrCheck = atrAdrCheck;
	}

	/**
	 * @return Returns the atrAdrCon.
	 */
	public Boolean getAtrAdrCon() {
		return atrAdrCon;
	}

	/**
	 * @param atrAdrCon
	 *            The atrAdrCon to set.
	 */
	public void setAtrAdrCon(Boolean atrAdrCon) {
		this.atrAdrCon = atrAdrCon;
	}

	/**
	 * @return Returns the atrAdrDir.
	 */
	public Boolean getAtrAdrDir() {
		return atrAdrDir;
	}

	/**
	 * @param atrAdrDir
	 *            The atrAdrDir to set.
	 */
	public void setAtrAdrDir(Boolean atrAdrDir) {
		this.atrAdrDir = atrAdrDir;
	}

	/**
	 * @return Returns the atrAdrForward.
	 */
	public Boolean getAtrAdrForward() {
		return atrAdrForward;
	}

	/**
	 * @param atrAdrForward
	 *            The atrAdrForward to set.
	 */
	public void setAtrAdrForward(Boolean atrAdrForward) {
		this.atrAdrForward = atrAdrForward;
	}

	/**
	 * @return Returns the atrAdrIBill.
	 */
	public Boolean getAtrAdrIBill() {
		return atrAdrIBill;
	}

	/**
	 * @param atrAdrIBill
	 *            The atrAdrIBill to set.
	 */
	public void setAtrAdrIBill(Boolean atrAdrIBill) {
		this.atrAdrIBill = atrAdrIBill;
	}

	/**
	 * @return Returns the atrAdrPrevious.
	 */
	public Boolean getAtrAdrPrevious() {
		return atrAdrPrevious;
	}

	/**
	 * @param atrAdrPrevious
	 *            The atrAdrPrevious to set.
	 */
	public void setAtrAdrPrevious(Boolean atrAdrPrevious) {
		this.atrAdrPrevious = atrAdrPrevious;
	}

	/**
	 * @return Returns the atrAdrPriv.
	 */
	public Boolean getAtrAdrPriv() {
		return atrAdrPriv;
	}

	/**
	 * @param atrAdrPriv
	 *            The atrAdrPriv to set.
	 */
	public void setAtrAdrPriv(Boolean atrAdrPriv) {
		this.atrAdrPriv = atrAdrPriv;
	}

	/**
	 * @return Returns the atrAdrSeq.
	 */
	public Integer getAtrAdrSeq() {
		return atrAdrSeq;
	}

	/**
	 * @param atrAdrSeq
	 *            The atrAdrSeq to set.
	 */
	public void setAtrAdrSeq(Integer atrAdrSeq) {
		this.atrAdrSeq = atrAdrSeq;
	}

	/**
	 * @return Returns the atrAdrShip.
	 */
	public Boolean getAtrAdrShip() {
		return atrAdrShip;
	}

	/**
	 * @param atrAdrShip
	 *            The atrAdrShip to set.
	 */
	public void setAtrAdrShip(Boolean atrAdrShip) {
		this.atrAdrShip = atrAdrShip;
	}

	/**
	 * @return Returns the atrAdrUser.
	 */
	public Boolean getAtrAdrUser() {
		return atrAdrUser;
	}

	/**
	 * @param atrAdrUser
	 *            The atrAdrUser to set.
	 */
	public void setAtrAdrUser(Boolean atrAdrUser) {
		this.atrAdrUser = atrAdrUser;
	}

	/**
	 * @return Returns the atrAdrWriteOnReq.
	 */
	public Boolean getAtrAdrWriteOnReq() {
		return atrAdrWriteOnReq;
	}

	/**
	 * @param atrAdrWriteOnReq
	 *            The atrAdrWriteOnReq to set.
	 */
	public void setAtrAdrWriteOnReq(Boolean atrAdrWriteOnReq) {
		this.atrAdrWriteOnReq = atrAdrWriteOnReq;
	}

	/**
	 * @return Returns the atrAddr2.
	 */
	public String getAtrAddr2() {
		return atrAddr2;
	}

	/**
	 * @param atrAddr2
	 *            The atrAddr2 to set.
	 */
	public void setAtrAddr2(String atrAddr2) {
		this.atrAddr2 = atrAddr2;
	}

	/**
	 * @return Returns the atrAddr3.
	 */
	public String getAtrAddr3() {
		return atrAddr3;
	}

	/**
	 * @param atrAddr3
	 *            The atrAddr3 to set.
	 */
	public void setAtrAddr3(String atrAddr3) {
		this.atrAddr3 = atrAddr3;
	}

	/**
	 * @return Returns the atrCity.
	 */
	public String getAtrCity() {
		return atrCity;
	}

	/**
	 * @param atrCity
	 *            The atrCity to set.
	 */
	public void setAtrCity(String atrCity) {
		this.atrCity = atrCity;
	}

	/**
	 * @return Returns the atrCountryCode.
	 */
	public String getAtrCountryCode() {
		return atrCountryCode;
	}

	/**
	 * @param atrCountryCode
	 *            The atrCountryCode to set.
	 */
	public void setAtrCountryCode(String atrCountryCode) {
		this.atrCountryCode = atrCountryCode;
	}

	/**
	 * @return Returns the atrStreet.
	 */
	public String getAtrStreet() {
		return atrStreet;
	}

	/**
	 * @param atrStreet
	 *            The atrStreet to set.
	 */
	public void setAtrStreet(String atrStreet) {
		this.atrStreet = atrStreet;
	}

	/**
	 * @return Returns the atrZip.
	 */
	public String getAtrZip() {
		return atrZip;
	}

	/**
	 * @param atrZip
	 *            The atrZip to set.
	 */
	public void setAtrZip(String atrZip) {
		this.atrZip = atrZip;
	}

	/**
	 * @return Returns the atrFax.
	 */
	public String getAtrFax() {
		return atrFax;
	}

	/**
	 * @param atrFax
	 *            The atrFax to set.
	 */
	public void setAtrFax(String atrFax) {
		this.atrFax = atrFax;
	}

	/**
	 * @return Returns the atrFaxArea.
	 */
	public String getAtrFaxArea() {
		return atrFaxArea;
	}

	/**
	 * @param atrFaxArea
	 *            The atrFaxArea to set.
	 */
	public void setAtrFaxArea(String atrFaxArea) {
		this.atrFaxArea = atrFaxArea;
	}

	/**
	 * @return Returns the atrPhone1.
	 */
	public String getAtrPhone1() {
		return atrPhone1;
	}

	/**
	 * @param atrPhone1
	 *            The atrPhone1 to set.
	 */
	public void setAtrPhone1(String atrPhone1) {
		this.atrPhone1 = atrPhone1;
	}

	/**
	 * @return Returns the atrPhone1Area.
	 */
	public String getAtrPhone1Area() {
		return atrPhone1Area;
	}

	/**
	 * @param atrPhone1Area
	 *            The atrPhone1Area to set.
	 */
	public void setAtrPhone1Area(String atrPhone1Area) {
		this.atrPhone1Area = atrPhone1Area;
	}

	/**
	 * @return Returns the atrPhone2.
	 */
	public String getAtrPhone2() {
		return atrPhone2;
	}

	/**
	 * @param atrPhone2
	 *            The atrPhone2 to set.
	 */
	public void setAtrPhone2(String atrPhone2) {
		this.atrPhone2 = atrPhone2;
	}

	/**
	 * @return Returns the atrPhone2Area.
	 */
	public String getAtrPhone2Area() {
		return atrPhone2Area;
	}

	/**
	 * @param atrPhone2Area
	 *            The atrPhone2Area to set.
	 */
	public void setAtrPhone2Area(String atrPhone2Area) {
		this.atrPhone2Area = atrPhone2Area;
	}

	/**
	 * @return Returns the atrAdrState.
	 */
	public String getAtrAdrState() {
		return atrAdrState;
	}

	/**
	 * @param atrAdrState
	 *            The atrAdrState to set.
	 */
	public void setAtrAdrState(String atrAdrState) {
		this.atrAdrState = atrAdrState;
	}

	/**
	 * @return Returns the atrEMail.
	 */
	public String getAtrEMail() {
		return atrEMail;
	}

	/**
	 * @param atrEMail
	 *            The atrEMail to set.
	 */
	public void setAtrEMail(String atrEMail) {
		this.atrEMail = atrEMail;
	}

}
