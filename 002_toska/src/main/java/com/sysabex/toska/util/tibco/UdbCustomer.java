/*
 * Carries one customer as a plain serializable bean of boxed numbers, strings, a java.sql.Date and
 * a raw Vector. Each setter stores its argument as given and each getter returns it, and no method
 * checks a value or touches another field. Every field starts as null on a new instance, so a -999
 * for an unset code appears only when a caller sets it.
 */
package com.sysabex.toska.util.tibco;

import java.io.Serializable;
import java.sql.Date;
import java.util.Vector;

/**
 * A customer as the UDB (TIBCO) customer service takes it. Coded fields carry -999 when unset
 * and come with their descriptions; custIDList holds the customer's IDInfo records.
 */
public class UdbCustomer implements Serializable {

	/**
	 * Kept fixed at 1 so that adding or removing fields keeps older serialized customers readable;
	 * fields absent from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	private Integer uniqueId;
	/**
	 * Each coded field has a Desc partner (type, sex, marital status, nationality, education, job,
	 * preferred name and language, trade area and sector), and the setters keep no link between
	 * them, so after setCustomerType(2) the description still holds whatever was set before.
	 */
	private Integer customerType;
	private String customerTypeDesc;
	private String fName;
	private String middleName;
	private String lName;
	private String taxOffice;
	private String taxNo;
	private Integer sex;
	private String sexDesc;
	private Integer maritalStatus;
	private String maritalStatusDesc;
	private Integer nationality;
	private String nationalityDesc;
	private Integer eduLevel;
	private String eduLevelDesc;
	private Integer job;
	private String jobDesc;
	private Integer preferredName;
	private String preferredNameDesc;
	private Integer preferredLang;
	private String preferredLangDesc;
	private Integer tradeArea;
	private String tradeAreaDesc;
	private Integer tradeSector;
	private String tradeSectorDesc;
	private String birthPlace;
	private Date birthDate;
	private String fatherName;
	private String motherName;
	private String mothersMaidenName;
	private String ciltNo;
	/**
	 * Unlike ciltNo, which is a String, sayfaNo and kutukNo are Integer, so a value with leading
	 * zeros or letters fits only ciltNo.
	 */
	private Integer sayfaNo;
	private Integer kutukNo;
	/**
	 * Long rather than Integer: an eleven-digit number such as 12345678901 is larger than
	 * Integer.MAX_VALUE (2147483647) and fits only here.
	 */
	private Long citizenNumber;
	/**
	 * The address is referred to by a String id while the city uses an Integer id, and neither is
	 * checked against any address or city.
	 */
	private String addressId;
	private Integer cityId;
	/**
	 * A raw Vector with no element type, so nothing stops entries that are not IDInfo records, and
	 * readers must cast each element.
	 */
	private Vector custIDList;

	public Integer getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(Integer uniqueId) {
		this.uniqueId = uniqueId;
	}

	public Integer getCustomerType() {
		return customerType;
	}

	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}

	public String getCustomerTypeDesc() {
		return customerTypeDesc;
	}

	public void setCustomerTypeDesc(String customerTypeDesc) {
		this.customerTypeDesc = customerTypeDesc;
	}

	/**
	 * Under the JavaBeans naming rule, a name whose first two letters are capitals keeps its case,
	 * so this pair is the property FName, not fName; the same holds for getLName, which matters to
	 * any tool that maps properties by name.
	 */
	public String getFName() {
		return fName;
	}

	public void setFName(String fName) {
		this.fName = fName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLName() {
		return lName;
	}

	public void setLName(String lName) {
		this.lName = lName;
	}

	public String getTaxOffice() {
		return taxOffice;
	}

	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getSexDesc() {
		return sexDesc;
	}

	public void setSexDesc(String sexDesc) {
		this.sexDesc = sexDesc;
	}

	public Integer getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(Integer maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getMaritalStatusDesc() {
		return maritalStatusDesc;
	}

	public void setMaritalStatusDesc(String maritalStatusDesc) {
		this.maritalStatusDesc = maritalStatusDesc;
	}

	public Integer getNationality() {
		return nationality;
	}

	public void setNationality(Integer nationality) {
		this.nationality = nationality;
	}

	public String getNationalityDesc() {
		return nationalityDesc;
	}

	public void setNationalityDesc(String nationalityDesc) {
		this.nationalityDesc = nationalityDesc;
	}

	public Integer getEduLevel() {
		return eduLevel;
	}

	public void setEduLevel(Integer eduLevel) {
		this.eduLevel = eduLevel;
	}

	public String getEduLevelDesc() {
		return eduLevelDesc;
	}

	public void setEduLevelDesc(String eduLevelDesc) {
		this.eduLevelDesc = eduLevelDesc;
	}

	public Integer getJob() {
		return job;
	}

	public void setJob(Integer job) {
		this.job = job;
	}

	public String getJobDesc() {
		return jobDesc;
	}

	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}

	public Integer getPreferredName() {
		return preferredName;
	}

	public void setPreferredName(Integer preferredName) {
		this.preferredName = preferredName;
	}

	public String getPreferredNameDesc() {
		return preferredNameDesc;
	}

	public void setPreferredNameDesc(String preferredNameDesc) {
		this.preferredNameDesc = preferredNameDesc;
	}

	public Integer getPreferredLang() {
		return preferredLang;
	}

	public void setPreferredLang(Integer preferredLang) {
		this.preferredLang = preferredLang;
	}

	public String getPreferredLangDesc() {
		return preferredLangDesc;
	}

	public void setPreferredLangDesc(String preferredLangDesc) {
		this.preferredLangDesc = preferredLangDesc;
	}

	public Integer getTradeArea() {
		return tradeArea;
	}

	public void setTradeArea(Integer tradeArea) {
		this.tradeArea = tradeArea;
	}

	public String getTradeAreaDesc() {
		return tradeAreaDesc;
	}

	public void setTradeAreaDesc(String tradeAreaDesc) {
		this.tradeAreaDesc = tradeAreaDesc;
	}

	public Integer getTradeSector() {
		return tradeSector;
	}

	public void setTradeSector(Integer tradeSector) {
		this.tradeSector = tradeSector;
	}

	public String getTradeSectorDesc() {
		return tradeSectorDesc;
	}

	public void setTradeSectorDesc(String tradeSectorDesc) {
		this.tradeSectorDesc = tradeSectorDesc;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	/**
	 * Returns the stored object itself, and setBirthDate keeps the one it is given; since Date is
	 * mutable, a caller's setTime on either reference changes this customer's birth date.
	 */
	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public String getMothersMaidenName() {
		return mothersMaidenName;
	}

	public void setMothersMaidenName(String mothersMaidenName) {
		this.mothersMaidenName = mothersMaidenName;
	}

	public String getCiltNo() {
		return ciltNo;
	}

	public void setCiltNo(String ciltNo) {
		this.ciltNo = ciltNo;
	}

	public Integer getSayfaNo() {
		return sayfaNo;
	}

	public void setSayfaNo(Integer sayfaNo) {
		this.sayfaNo = sayfaNo;
	}

	public Integer getKutukNo() {
		return kutukNo;
	}

	public void setKutukNo(Integer kutukNo) {
		this.kutukNo = kutukNo;
	}

	public Long getCitizenNumber() {
		return citizenNumber;
	}

	public void setCitizenNumber(Long citizenNumber) {
		this.citizenNumber = citizenNumber;
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	/**
	 * Hands out the stored Vector itself, so adding to the returned list changes this customer's
	 * list; the bean property is custIDList because the second letter is lower case.
	 */
	public Vector getCustIDList() {
		return custIDList;
	}

	public void setCustIDList(Vector custIDList) {
		this.custIDList = custIDList;
	}

}
