/*
 * Carries a customer's GSM number, personal identity data, university enrolment details and
 * several status flags as a serializable bean on top of Customer. Most accessors store and return
 * values unchanged. The setters for the two term strings and for university, class info and
 * university duration instead turn an empty string or a zero into null. Because these fields start
 * null and are only assigned through those setters, their getters return either null or a
 * non-blank, non-zero value. No method depends on another being called first.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class KampusCellCustomer extends Customer implements Serializable  {
	/**
	 * Fixed identifier for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	static final long serialVersionUID = -3543399424990161478L;

	private String gsmNo;
	private String firstName;
	private String lastName;
	/**
	 * Primitive int, so an unset identity type reads as 0 rather than null, unlike the Integer
	 * fields around it.
	 */
	private int identityType;
	private String identityNo;
	private Integer UniversityIdentType;
	private Integer university;
	private String startTerm;
	private String endTerm;
	private String email;
	private Integer interest;
	private Integer otherGsm;
	private Integer updateFlag;
	private String phone;
	private Integer gender;
	private Integer requestStatus;
	private Date birthDate;

    /**
     * Primitive long, 0 until setKey is called.
     */
    private long key;

    private int ownerFlag;
    private Integer needUpdateFlag;

    private Integer classInfo;
    private Integer universityDuration;

    /**
     * These three primitives default to 0, so an unset value cannot be told apart from a stored 0.
     */
    private long citizenshipId;
    private int nationality;
    private int city;

    public Date getBirthDate() {
		return birthDate;
	}
	public String getEmail() {
		return email;
	}
	public String getEndTerm() {
		return endTerm;
	}
	public String getFirstName() {
		return firstName;
	}
	public Integer getGender() {
		return gender;
	}
	public String getGsmNo() {
		return gsmNo;
	}
    public String getIdentityNo() {
		return identityNo;
	}
    public int getIdentityType() {
		return identityType;
	}
	public Integer getInterest() {
		return interest;
	}
	public String getLastName() {
		return lastName;
	}
	public Integer getOtherGsm() {
		return otherGsm;
	}
	public String getPhone() {
		return phone;
	}
	public String getStartTerm() {
		return startTerm;
	}
	public Integer getRequestStatus() {
		return requestStatus;
	}
	public Integer getUniversity() {
		return university;
	}
	public Integer getUniversityIdentType() {
		return UniversityIdentType;
	}
	public Integer getUpdateFlag() {
		return updateFlag;
	}
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}
	/**
	 * Stored as given, with no empty-to-null handling, unlike the term setters.
	 */
	public void setEmail(String email2) {
		email = email2;
	}
	public void setEndTerm(String endTerm2) {
		// Cleared first so that a null or empty argument removes any earlier term instead of
		// leaving it; setEndTerm("") after setEndTerm("X") leaves null.
		endTerm = null;
		if(endTerm2 != null && !endTerm2.equals("")) {
			endTerm = endTerm2;
		}
	}
	public void setFirstName(String firstName2) {
		firstName = firstName2;
	}
	public void setGender(Integer gender2) {
		gender = gender2;
	}
	public void setGsmNo(String gsmNo2) {
		gsmNo = gsmNo2;
	}
	public void setIdentityNo(String identityNo2) {
		identityNo = identityNo2;
	}
    public void setIdentityType(int identityType2) {
		identityType = identityType2;
	}
	public void setInterest(Integer interest2) {
		interest = interest2;
	}
	public void setLastName(String lastName2) {
		lastName = lastName2;
	}
	public void setOtherGsm(Integer otherGsm2) {
		otherGsm = otherGsm2;
	}
	public void setPhone(String phone2) {
		phone = phone2;
	}
	public void setStartTerm(String startTerm2) {
		// Same empty-to-null rule as setEndTerm; a string of spaces is not empty and is kept as
		// given.
		startTerm = null;
		if(startTerm2 != null && !startTerm2.equals("")) {
			startTerm = startTerm2;
		}
	}
	public void setRequestStatus(Integer requestStatus2) {
		requestStatus = requestStatus2;
	}
	public void setUniversity(Integer university2) {
		// Zero counts as no university: setUniversity(Integer.valueOf(0)) stores null, and
		// setUniversity(null) also clears the field.
		university = null;
		if(university2 != null && university2.intValue() != 0) {
			university = university2;
		}
	}
	public void setUniversityIdentType(Integer universityIdentType2) {
		UniversityIdentType = universityIdentType2;
	}
	public void setUpdateFlag(Integer updateFlag2) {
		updateFlag = updateFlag2;
	}
    /**
     * @return Returns the key.
     */
    public long getKey() {
        return key;
    }
    /**
     * @param key The key to set.
     */
    public void setKey(long key) {
        this.key = key;
    }
    public int getOwnerFlag() {
		return ownerFlag;
	}
    public void setOwnerFlag(int ownerFlag) {
		this.ownerFlag = ownerFlag;
	}
	public Integer getNeedUpdateFlag() {
		return needUpdateFlag;
	}
	public void setNeedUpdateFlag(Integer needUpdateFlag) {
		this.needUpdateFlag = needUpdateFlag;
	}
	public Integer getClassInfo() {
		return classInfo;
	}
	public void setClassInfo(Integer classInfo2) {
		// Same zero-to-null rule as setUniversity, so getClassInfo never returns 0.
		classInfo = null;
		if(classInfo2 != null && classInfo2.intValue() != 0) {
			classInfo = classInfo2;
		}
	}
	public Integer getUniversityDuration() {
		return universityDuration;
	}
	public void setUniversityDuration(Integer universityDuration2) {
		// Same zero-to-null rule; setUniversityDuration(Integer.valueOf(4)) keeps 4, while 0 or
		// null leaves the field null.
		universityDuration = null;
		if(universityDuration2 != null && universityDuration2.intValue() != 0) {
			universityDuration = universityDuration2;
		}
	}
	/**
	 * @return Returns the citizenshipId.
	 */
	public long getCitizenshipId() {
		return citizenshipId;
	}
	/**
	 * @param citizenshipId The citizenshipId to set.
	 */
	public void setCitizenshipId(long citizenshipId) {
		this.citizenshipId = citizenshipId;
	}
	/**
	 * @return Returns the nationality.
	 */
	public int getNationality() {
		return nationality;
	}
	/**
	 * @param nationality The nationality to set.
	 */
	public void setNationality(int nationality) {
		this.nationality = nationality;
	}
	/**
	 * @return Returns the city.
	 */
	public int getCity() {
		return city;
	}
	/**
	 * @param city The city to set.
	 */
	public void setCity(int city) {
		this.city = city;
	}
}
