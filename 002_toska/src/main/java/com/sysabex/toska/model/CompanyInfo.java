/*
 * Serializable company profile that adds trade, registration, staffing, corporate segment and
 * authorized-person fields on top of CustomerInfo. Each field has an independent getter and setter
 * pair with no validation and no cross-field logic, so values can be set in any order. Until they
 * are set, counts and codes read as 0, booleans as false and strings as null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CompanyInfo extends CustomerInfo implements Serializable {
	/**
	 * The explicit UID keeps serialized forms readable across compatible changes to the fields of
	 * this class.
	 */
	static final long serialVersionUID = 1301412046877717130L;

	/**
	 * tradeArea and tradeSector are plain int codes; nothing here checks them against a code list,
	 * so any int, negatives included, is stored as given.
	 */
	private int tradeArea;

	private int tradeSector;

	private boolean certified;

	private String nationality;

	private String preferredLang;

	private String registerId;

	private String registerIdOrganizer;

	private String webAdress;

	private int branchCount;

	/**
	 * employeeCount is stored apart from officeEmployeeCount and fieldEmployeeCount and is never
	 * derived from them: setting 10 with office 4 and field 3 is kept as is.
	 */
	private int employeeCount;

	private int officeEmployeeCount;

	private int fieldEmployeeCount;

	private boolean gibVerified;

	private String corporateId;
	
	private String corporateName;
	
	/**
	 * The area part and the number are kept in separate strings that no method joins, so a caller
	 * needing the full number must concatenate authPhoneArea and authPhone itself.
	 */
	private String authPhoneArea;
	
	private String authPhone;

	/**
	 * corporateSegmentId and corporateSegmentDesc are set independently, so changing the id leaves
	 * the old description in place; a caller that changes one must also set the other to keep them
	 * matching.
	 */
	private int corporateSegmentId;

	private String corporateSegmentDesc;
	
	/**
	 * authPersonNcst is a String here, while the club loyalty beans hold ncst as a long, so moving
	 * the value between them needs parsing or formatting.
	 */
	private String authPersonNcst;
	
	private String authPersonIrtibat;
	
	private String authPersonName;
	
	private String authPersonTckn;
	
	
	/**
	 * @return Returns the fieldEmployeeCount.
	 */
	public int getFieldEmployeeCount() {
	    return fieldEmployeeCount;
	}
	
	/**
	 * @param fieldEmployeeCount The fieldEmployeeCount to set.
	 */
	public void setFieldEmployeeCount(int fieldEmployeeCount) {
	    this.fieldEmployeeCount = fieldEmployeeCount;
	}
	
	/**
	 * @return Returns the officeEmployeeCount.
	 */
	public int getOfficeEmployeeCount() {
	    return officeEmployeeCount;
	}
	
	/**
	 * @param officeEmployeeCount The officeEmployeeCount to set.
	 */
	public void setOfficeEmployeeCount(int officeEmployeeCount) {
	    this.officeEmployeeCount = officeEmployeeCount;
	}
	
	/**
	 * @return Returns the corporateId.
	 */
	public String getCorporateId() {
	    return corporateId;
	}
	
	/**
	 * @param corporateId The corporateId to set.
	 */
	public void setCorporateId(String corporateId) {
	    this.corporateId = corporateId;
	}
	
	public String getCorporateName() {
		return corporateName;
	}
	
	public void setCorporateName(String corporateName) {
		this.corporateName = corporateName;
	}
	
	public String getAuthPhoneArea() {
		return authPhoneArea;
	}
	
	public void setAuthPhoneArea(String authPhoneArea) {
		this.authPhoneArea = authPhoneArea;
	}
	
	public String getAuthPhone() {
		return authPhone;
	}
	
	public void setAuthPhone(String authPhone) {
		this.authPhone = authPhone;
	}
	
	/**
	 * @return Returns the corporateSegmentId.
	 */
	public int getCorporateSegmentId() {
	    return corporateSegmentId;
	}
	
	/**
	 * @param corporateSegmentId The corporateSegmentId to set.
	 */
	public void setCorporateSegmentId(int corporateSegmentId) {
	    this.corporateSegmentId = corporateSegmentId;
	}
	
	/**
	 * @return Returns the corporateSegmentDesc.
	 */
	public String getCorporateSegmentDesc() {
	    return corporateSegmentDesc;
	}
	
	/**
	 * @param corporateSegmentDesc The corporateSegmentDesc to set.
	 */
	public void setCorporateSegmentDesc(String corporateSegmentDesc) {
	    this.corporateSegmentDesc = corporateSegmentDesc;
	}
	
	public String getAuthPersonNcst() {
	    return authPersonNcst;
	}
	
	/**
	 * @param authPersonNcst The authPersonNcst to set.
	 */
	public void setAuthPersonNcst(String authPersonNcst) {
	    this.authPersonNcst = authPersonNcst;
	}
	
	public String getAuthPersonIrtibat() {
	    return authPersonIrtibat;
	}

	public void setAuthPersonIrtibat(String authPersonIrtibat) {
	    this.authPersonIrtibat = authPersonIrtibat;
	}
	
	public String getAuthPersonName() {
	    return authPersonName;
	}

	public void setAuthPersonName(String authPersonName) {
	    this.authPersonName = authPersonName;
	}
	
	public String getAuthPersonTckn() {
	    return authPersonTckn;
	}

	public void setAuthPersonTckn(String authPersonTckn) {
	    this.authPersonTckn = authPersonTckn;
	}
	
	public int getTradeArea() {
		return tradeArea;
	}

	public void setTradeArea(int tradeArea) {
		this.tradeArea = tradeArea;
	}

	public int getTradeSector() {
		return tradeSector;
	}

	public void setTradeSector(int tradeSector) {
		this.tradeSector = tradeSector;
	}

	/**
	 * This boolean is read through a get-prefixed method, unlike isGibVerified. JavaBeans
	 * introspection accepts both forms, so the property names come out as certified and
	 * gibVerified.
	 */
	public boolean getCertified() {
		return certified;
	}

	public void setCertified(boolean certified) {
		this.certified = certified;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getPreferredLang() {
		return preferredLang;
	}

	public void setPreferredLang(String preferredLang) {
		this.preferredLang = preferredLang;
	}

	public int getBranchCount() {
		return branchCount;
	}

	public String getRegisterIdOrganizer() {
		return registerIdOrganizer;
	}

	public String getWebAdress() {
		return webAdress;
	}

	public void setBranchCount(int branchCount) {
		this.branchCount = branchCount;
	}

	public void setRegisterIdOrganizer(String registerIdOrganizer) {
		// registerIdOrganizer is stored independently of registerId; setting one never clears or
		// checks the other.
		this.registerIdOrganizer = registerIdOrganizer;
	}

	public void setWebAdress(String webAdress) {
		this.webAdress = webAdress;
	}

	public int getEmployeeCount() {
		return employeeCount;
	}

	public void setEmployeeCount(int employeeCount) {
		this.employeeCount = employeeCount;
	}

	public String getRegisterId() {
		return registerId;
	}

	public void setRegisterId(String registerId) {
		this.registerId = registerId;
	}

	public boolean isGibVerified() {
		return gibVerified;
	}

	public void setGibVerified(boolean gibVerified) {
		this.gibVerified = gibVerified;
	}
}
