package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Adds personal and identity-register fields to CustomerInfo. Primitive fields default to 0 or
 * false, so an unset code cannot be told apart from a stored 0.
 */
public class PersonalInfo extends CustomerInfo implements Serializable
{
    /**
     * The serial Version.
     */
    final static long serialVersionUID = -5566724386775394661L;

	private String secondName;
    private String lastName;
    /**
     * birthDate and givenDate keep the same Date instance the caller passed in, so changing that
     * Date afterwards changes this object.
     */
    private Date birthDate;
    private String birthPlace;
    private String fatherName;
    private String motherName;
    private String mothersMaidenName;
    /**
     * These codes are plain ints with no range check; any value, including negatives, is kept as
     * given.
     */
    private int educationLevel;
    private int profession;
    private int gender;
    private int preferredName;
    private int maritalStatus;
    private int nationality;
    private int preferredLanguage;
    /**
     * Reads false until setCertified is called.
     */
    private boolean certified;
    /**
     * ciltNo is a String while kutukNo and sayfaNo are ints, so only ciltNo can be null. The other
     * two read 0 when never set.
     */
    private String ciltNo;
    private int kutukNo;
    private int sayfaNo;
    /**
     * Kept as a String, so it is stored exactly as given, with no numeric parsing or length check.
     */
    private String citizenNumber;
    private String addressId;
    /**
     * cityId and cityName are set independently; nothing here keeps them consistent with each
     * other.
     */
    private int cityId;
    private String county;
    private String givenPlace;
    private Date givenDate;
    private String cityName;
    
    


    /**
     * @return String
     */
    public String getSecondName()
    {
        return secondName;
    }

    /**
     * Sets the secondName.
     * @param secondName The secondName to set
     */
    public void setSecondName(String secondName)
    {
        this.secondName = secondName;
    }

    /**
     * Returns the lastName.
     * @return String
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * Sets the lastName.
     * @param fname The lastName to set
     */
    public void setLastName(String fname)
    {
        // The parameter is named fname, but the value is stored as lastName.
        this.lastName = fname;
    }

    /**
     * Returns the birthDate.
     * @return Date
     */
    public Date getBirthDate()
    {
        return birthDate;
    }

    /**
     * Sets the birthDate.
     * @param birthDate The birthDate to set
     */
    public void setBirthDate(Date birthDate)
    {
        this.birthDate = birthDate;
    }

    /**
     * Returns the birthPlace.
     * @return String
     */
    public String getBirthPlace()
    {
        return birthPlace;
    }

    /**
     * Sets the birthPlace.
     * @param birthPlace The birthPlace to set
     */
    public void setBirthPlace(String birthPlace)
    {
        this.birthPlace = birthPlace;
    }

    /**
     * Returns the fatherName.
     * @return String
     */
    public String getFatherName()
    {
        return fatherName;
    }

    /**
     * Sets the fatherName.
     * @param fatherName The fatherName to set
     */
    public void setFatherName(String fatherName)
    {
        this.fatherName = fatherName;
    }

    /**
     * Returns the mothersMaidenName.
     * @return String
     */
    public String getMothersMaidenName()
    {
        return mothersMaidenName;
    }

    /**
     * Sets the mothersMaidenName.
     * @param mothersMaidenName The mothersMaidenName to set
     */
    public void setMothersMaidenName(String mothersMaidenName)
    {
        this.mothersMaidenName = mothersMaidenName;
    }

    /**
     * Returns the educationLevel.
     * @return int
     */
    public int getEducationLevel()
    {
        return educationLevel;
    }

    /**
     * Sets the educationLevel.
     * @param educationLevel The educationLevel to set
     */
    public void setEducationLevel(int educationLevel)
    {
        this.educationLevel = educationLevel;
    }

    /**
     * Returns the profession.
     * @return int
     */
    public int getProfession()
    {
        return profession;
    }

    /**
     * Sets the profession.
     * @param profession The profession to set
     */
    public void setProfession(int profession)
    {
        this.profession = profession;
    }

    /**
     * Returns the gender.
     * @return int
     */
    public int getGender()
    {
        return gender;
    }

    /**
     * Sets the gender.
     * @param gender The gender to set
     */
    public void setGender(int gender)
    {
        this.gender = gender;
    }

    /**
     * Returns the preferredName.
     * @return int
     */
    public int getPreferredName()
    {
        return preferredName;
    }

    /**
     * Sets the preferredName.
     * @param preferredName The preferredName to set
     */
    public void setPreferredName(short preferredName)
    {
        // Takes a short and widens it to int on store, so a caller holding an int must cast.
        // Because no other setter writes this field, it always stays within the short range of
        // -32768 to 32767.
        this.preferredName = preferredName;
    }

    /**
     * Returns the maritalStatus.
     * @return int
     */
    public int getMaritalStatus()
    {
        return maritalStatus;
    }

    /**
     * Sets the maritalStatus.
     * @param maritalStatus The maritalStatus to set
     */
    public void setMaritalStatus(int maritalStatus)
    {
        this.maritalStatus = maritalStatus;
    }

    /**
     * Returns the nationality.
     * @return int
     */
    public int getNationality()
    {
        return nationality;
    }

    /**
     * Sets the nationality.
     * @param nationality The nationality to set
     */
    public void setNationality(int nationality)
    {
        this.nationality = nationality;
    }

    /**
     * Returns the preferredLanguage.
     * @return int
     */
    public int getPreferredLanguage()
    {
        return preferredLanguage;
    }

    /**
     * Sets the preferredLanguage.
     * @param preferredLanguage The preferredLanguage to set
     */
    public void setPreferredLanguage(int preferredLanguage)
    {
        this.preferredLanguage = preferredLanguage;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Prints only the name, birth and parent-name fields, not motherName or any CustomerInfo
        // fields. Labels are appended with no separators, and null fields appear as the text
        // "null".
        StringBuffer buffer = new StringBuffer("PERSONAL INFO:");
        buffer.append("SECOND NAME:");
        buffer.append(this.secondName);
        buffer.append("FIRST NAME:");
        buffer.append(this.lastName);
        buffer.append("BIRTH DATE:");
        buffer.append(this.birthDate);
        buffer.append("BIRTH PLACE");
        buffer.append(this.birthPlace);
        buffer.append("FATHER NAME:");
        buffer.append(this.fatherName);
        buffer.append("MOTHER MAIDEN NAME");
        buffer.append(this.mothersMaidenName);
        return buffer.toString();
    }
    
    /**
     * @return Returns the motherName.
     */
    public String getMotherName()
    {
        return motherName;
    }
	/**
	 * @param motherName The motherName to set.
	 */
	public void setMotherName(String motherName)
	{
		this.motherName = motherName;
	}
	
	/**
	 * @return Returns the certified.
	 */
	public boolean getCertified()
	{
		return certified;
	}
	/**
	 * @param certified The certified to set.
	 */
	public void setCertified(boolean certified)
	{
		this.certified = certified;
	}

    /**
     * @return Returns the addressId.
     */
    public String getAddressId()
    {
        return addressId;
    }
    
    /**
     * @return Returns the ciltNo.
     */
    public String getCiltNo()
    {
        return ciltNo;
    }
    /**
     * @return Returns the citizenNumber.
     */
    public String getCitizenNumber()
    {
        return citizenNumber;
    }
    
    /**
     * @return Returns the cityId.
     */
    public int getCityId()
    {
        return cityId;
    }
   
    /**
     * @return Returns the kutukNo.
     */
    public int getKutukNo()
    {
        return kutukNo;
    }
    /**
     * @return Returns the sayfaNo.
     */
    public int getSayfaNo()
    {
        return sayfaNo;
    }
    /**
     * @param addressId The addressId to set.
     */
    public void setAddressId(String addressId)
    {
        this.addressId = addressId;
    }
 
    
    /**
     * @param ciltNo The ciltNo to set.
     */
    public void setCiltNo(String ciltNo)
    {
        this.ciltNo = ciltNo;
    }
    /**
     * @param citizenNumber The citizenNumber to set.
     */
    public void setCitizenNumber(String citizenNumber)
    {
        this.citizenNumber = citizenNumber;
    }
    /**
     * @param cityId The cityId to set.
     */
    public void setCityId(int cityId)
    {
        this.cityId = cityId;
    }
   
    /**
     * @param kutukNo The kutukNo to set.
     */
    public void setKutukNo(int kutukNo)
    {
        this.kutukNo = kutukNo;
    }
    /**
     * @param sayfaNo The sayfaNo to set.
     */
    public void setSayfaNo(int sayfaNo)
    {
        this.sayfaNo = sayfaNo;
    }

    /**
     * @return Returns the county.
     */
    public String getCounty() {
        return county;
    }
    /**
     * @return Returns the givenDate.
     */
    public Date getGivenDate() {
        return givenDate;
    }
    /**
     * @return Returns the givenPlace.
     */
    public String getGivenPlace() {
        return givenPlace;
    }
    /**
     * @param value The county to set.
     */
    public void setCounty(String value) {
        county = value;
    }
    /**
     * @param date The givenDate to set.
     */
    public void setGivenDate(Date date) {
        givenDate = date;
    }
    /**
     * @param value The givenPlace to set.
     */
    public void setGivenPlace(String value) {
        givenPlace = value;
    }

    /**
     * @return String
     */
    public String getCityName()
    {
        return cityName;
    }

    /**
     * Sets the cityName.
     * @param cityName The cityName to set
     */
    public void setCityName(String cityName)
    {
        this.cityName = cityName;
    }
}
