/*
 * Serializable holder for company data on top of CustomerInfo: trade classification, registration
 * details, head counts, corporate segment and an authorised contact person. Each field is read and
 * written through its own getter and setter, with no validation, defaults or links between fields.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CompanyInfo extends CustomerInfo implements Serializable {	
	/**
	 * A fixed serialization id; changing it makes instances serialized under this value fail to
	 * deserialize.
	 */
	final static long serialVersionUID = 1301412046877717130L;
	/**
	 * Until they are set, int fields read 0, String fields read null and certified reads false, so
	 * a 0 cannot be told apart from an unset value.
	 */
	private int tradeArea;
	private int tradeSector;
	private boolean certified;
	private String nationality;
	private String preferredLang;
 
	/**
	 * registerId and registerIdOrganizer are plain strings with no format check.
	 */
	private String registerId;
	private String registerIdOrganizer;
	/**
	 * The spelling webAdress is part of the JavaBeans property name through its getter and setter,
	 * so renaming it changes that property name.
	 */
	private String webAdress; 
	/**
	 * The four counts are independent: nothing keeps employeeCount equal to officeEmployeeCount
	 * plus fieldEmployeeCount, and negative values are stored as given.
	 */
	private int branchCount;
	private int employeeCount;
	private int officeEmployeeCount;
	private int fieldEmployeeCount;
	private String corporateId;
	private String corporateName;
	/**
	 * The area code and the number are held apart, and no method joins them.
	 */
	private String authPhoneArea;
	private String authPhone;
	/**
	 * The segment id and its description are set separately, and nothing keeps them matching.
	 */
	private int corporateSegmentId;
	private String corporateSegmentDesc;
	/**
	 * The authPerson fields describe one contact but are stored as unrelated strings, so setting
	 * one leaves the others unchanged.
	 */
	private String authPersonNcst;
	private String authPersonIrtibat;
	private String authPersonName;
	private String authPersonTckn;
	public int getFieldEmployeeCount() {
		return fieldEmployeeCount;
	}
	public void setFieldEmployeeCount(int fieldEmployeeCount) {
		this.fieldEmployeeCount = fieldEmployeeCount;
	}
	public int getOfficeEmployeeCount() {
		return officeEmployeeCount;
	}
	public void setOfficeEmployeeCount(int officeEmployeeCount) {
		this.officeEmployeeCount = officeEmployeeCount;
	}
	public String getCorporateId() {
		return corporateId;
	}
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
	public int getCorporateSegmentId() {
		return corporateSegmentId;
	}
	public void setCorporateSegmentId(int corporateSegmentId) {
		this.corporateSegmentId = corporateSegmentId;
	}
	public String getCorporateSegmentDesc() {
		return corporateSegmentDesc;
	}
	public void setCorporateSegmentDesc(String corporateSegmentDesc) {
		this.corporateSegmentDesc = corporateSegmentDesc;
	}
	public String getAuthPersonNcst() {
		return authPersonNcst;
	}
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
	/**
	 * Gets the tradeArea attribute of the CompanyInfo object
	 * 
	 * @return The tradeArea value
	 */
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
	 * The boolean is read with a get prefix, so the accessor is getCertified rather than
	 * isCertified.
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
}
