package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no constructor logic, so every field stays at its default (null or 0) until set.
 */
public class BlacklistDetail implements Serializable {
	    
    static final long serialVersionUID = 1647184182992197420L;

    private String customerType;
    /**
     * idType and bscsCustomerId are primitives, so both read 0 when unset and 0 cannot be told
     * apart from "not set".
     */
    private int idType;
    private String idNo;
    private String idDesc;
    private String taxNo;
    /**
     * For these capitalized fields the JavaBeans property names come from the getters. getFName,
     * getLName and getMSISDN give "FName", "LName" and "MSISDN", since names starting with two
     * upper-case letters keep their case.
     */
    private String FName;
    private String LName;
    private Date birthDate;
    private String fatherName;
    private String MSISDN;
    private long bscsCustomerId;
    private String reason;
    
    /**
     * @return Returns the birthDate.
     */
    public Date getBirthDate() {
        // Returns the stored Date itself, so a caller shares it with this object.
        return birthDate;
    }
    /**
     * @return Returns the customerType.
     */
    public String getCustomerType() {
        return customerType;
    }
    /**
     * @return Returns the fatherName.
     */
    public String getFatherName() {
        return fatherName;
    }
    /**
     * @return Returns the FName.
     */
    public String getFName() {
        return FName;
    }
    /**
     * @return Returns the idNo.
     */
    public String getIdNo() {
        return idNo;
    }
    /**
     * @return Returns the idType.
     */
    public int getIdType() {
        return idType;
    }
    /**
     * @return Returns the lName.
     */
    public String getLName() {
        return LName;
    }
    /**
     * @return Returns the mSISDN.
     */
    public String getMSISDN() {
        return MSISDN;
    }
    /**
     * @return Returns the taxNo.
     */
    public String getTaxNo() {
        return taxNo;
    }
    /**
     * @param birthDate The birthDate to set.
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }
    /**
     * @param customerType The customerType to set.
     */
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }
    /**
     * @param fatherName The fatherName to set.
     */
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }
    /**
     * @param name The fName to set.
     */
    public void setFName(String name) {
        // The parameter name differs from the field, so the unqualified assignment targets FName.
        // setLName and setMSISDN rely on the same rule.
        FName = name;
    }
    /**
     * @param idNo The idNo to set.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
    /**
     * @param name The lName to set.
     */
    public void setLName(String name) {
        LName = name;
    }
    /**
     * @param msisdn The mSISDN to set.
     */
    public void setMSISDN(String msisdn) {
        MSISDN = msisdn;
    }
    /**
     * @param taxNo The taxNo to set.
     */
    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }
    /**
     * @return Returns the idDesc.
     */
    public String getIdDesc() {
        return idDesc;
    }
    /**
     * @param idDesc The idDesc to set.
     */
    public void setIdDesc(String idDesc) {
        this.idDesc = idDesc;
    }
    /**
     * @param idType The idType to set.
     */
    public void setIdType(int idType) {
        this.idType = idType;
    }
    /**
     * @return Returns the reason.
     */
    public String getReason() {
        return reason;
    }
    /**
     * @param reason The reason to set.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
	/**
	 * @return the bscsCustomerId
	 */
	public long getBscsCustomerId() {
		return bscsCustomerId;
	}
	/**
	 * @param bscsCustomerId the bscsCustomerId to set
	 */
	public void setBscsCustomerId(long bscsCustomerId) {
		this.bscsCustomerId = bscsCustomerId;
	}
}
